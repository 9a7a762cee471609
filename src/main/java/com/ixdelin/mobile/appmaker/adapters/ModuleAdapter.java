/*
 * Binds a list of Module entries to RecyclerView rows laid out by layoutType, opens a module's
 * activity when its row is tapped, and shows a red point on rows whose icon resource is the IM,
 * support or member button. Types 2, 4 and 6 put one header view at position 0 and shift every
 * module index by one, while types 3 and 5 map positions straight to list indexes. getItemViewType
 * marks position 0 as type 0, and createItemHolder turns that into the header layout only for the
 * header types. On each bind the red point is first set from the state saved in AccountUtils. A
 * ServiceManager listener is then registered that updates the point and redraws the whole list.
 */
package com.ixdelin.mobile.appmaker.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdelin.mobile.module.common.ServiceManager;
import com.ixdelin.mobile.module.common.models.CmsModule;
import com.ixdelin.mobile.module.common.models.CustomModule;
import com.ixdelin.mobile.module.common.models.Module;
import com.ixdelin.mobile.module.common.utils.AccountUtils;
import com.ixdelin.mobile.module.common.utils.MemberUtils;
import com.yihu.guanjia.R;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference rather than copied, so changes the caller makes to its list show up after
     * a notify call.
     */
    private List<Module> modules;
    /**
     * Selects the header and item layouts; the switches in this adapter handle the values 2
     * through 6.
     */
    private int layoutType;
    private Context context;

    /**
     * One holder class serves both header and item rows, and it looks up the child views once for
     * each inflated view.
     */
    public static class ModuleViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView titleView;
        public ImageView iconView;
        public View redPoint;

        public ModuleViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.title);
            iconView = (ImageView) itemView.findViewById(R.id.image);
            redPoint = itemView.findViewById(R.id.tab_red_point);
        }
    }

    public ModuleAdapter(Context context, List<Module> modules, int layoutType) {
        this.modules = modules;
        this.layoutType = layoutType;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // layout types 2, 4 and 6 start with a header row
        switch (layoutType) {
            case 2:
            case 4:
            case 6:
                // With 5 modules, types 2, 4 and 6 report 6 rows: the header at 0 and the modules
                // at positions 1 to 5.
                size = modules.size() + 1;
                break;
            case 3:
            case 5:
                size = modules.size();
                break;
            default:
                size = modules.size();
                break;
        }
        return size;
    }

    /**
     * viewType comes from getItemViewType and is 0 only at position 0. Types 3 and 5 ignore it, so
     * their position 0 is an ordinary item row.
     */
    public ModuleViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (layoutType) {
            case 2:
                if (viewType == 0) {
                    view = mInflater.inflate(R.layout.view_head_none, parent, false);
                } else {
                    view = mInflater.inflate(R.layout.item_grid_two, parent, false);
                }
                break;
            case 3:
                view = mInflater.inflate(R.layout.item_grid_four, parent, false);
                break;

            case 4:
                if (viewType == 0) {
                    view = mInflater.inflate(R.layout.view_head_none, parent, false);
                } else {
                    view = mInflater.inflate(R.layout.item_grid_four, parent, false);
                }
                break;

            case 5:
                view = mInflater.inflate(R.layout.item_grid_one, parent, false);
                break;

            case 6:
                if (viewType == 0) {
                    view = mInflater.inflate(R.layout.view_head_none, parent, false);
                } else {
                    view = mInflater.inflate(R.layout.item_grid_one, parent, false);
                }
                break;
        }

        return new ModuleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModuleViewHolder itemHolder = (ModuleViewHolder) holder;
        bindItem(itemHolder, position);
    }

    /**
     * For header types the module shown at a position is modules.get(position - 1), so position 3
     * shows modules.get(2). The click listeners capture the bound position, and each bind installs
     * a new listener, so a recycled row never keeps an old target.
     */
    public void bindItem(final ModuleViewHolder holder, final int position) {
        // number of header rows before the first module
        int offs = 0;
        switch (layoutType) {
            case 2:
            case 4:
            case 6:
                offs = 1;
                // The else branch clears any listener, so the header row at position 0 has no
                // title, icon or click action.
                if (position > 0) {
                    holder.titleView.setText(modules.get(position - 1).getTitle());
                    holder.iconView.setImageResource(modules.get(position - 1).getDrawableResID());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The target activity is resolved from its full class name at
                                // click time. If the class is missing, the exception is printed
                                // and no activity starts.
                                Class<?> cls = Class.forName(modules.get(position - 1).getActivityClassFullName());
                                Intent intent = new Intent(context, cls);
                                // These extras are put for every module; the subclass checks below
                                // add their own keys.
                                intent.putExtra("module", modules.get(position - 1).getModule());
                                intent.putExtra("title", modules.get(position - 1).getNavTitle());
                                intent.putExtra("content", modules.get(position - 1).getContent());
                                if (modules.get(position - 1) instanceof CustomModule) {
                                    CustomModule module = (CustomModule) modules.get(position - 1);
                                    intent.putExtra("is_hide_bar", module.isHideBar());
                                    intent.putExtra("need_identify", module.isNeedIdentify());
                                }
                                // Put for every module after the CustomModule block, and a later
                                // putExtra with the same key replaces the earlier value, so this
                                // one wins.
                                intent.putExtra("is_hide_bar", modules.get(position - 1).isHideBar());
                                if (modules.get(position - 1) instanceof CmsModule) {
                                    CmsModule module = (CmsModule) modules.get(position - 1);
                                    intent.putExtra("show_category", module.isShowCategory());
                                    intent.putExtra("layout", module.getLayout());
                                    intent.putExtra("show_index", module.isShowIndex());
                                    intent.putExtra("show_alias", module.getShowAlias());
                                }
                                context.startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Runs after the launch attempt whether or not the class was found;
                            // the icon resource decides whether openIm or openSupport is also
                            // called.
                            if (modules.get(position - 1).getDrawableResID() == R.mipmap.btn_im_normal) {
                                ServiceManager.getInstance().openIm();
                            } else if (modules.get(position - 1).getDrawableResID() == R.mipmap.btn_support_normal) {
                                ServiceManager.getInstance().openSupport();
                            }
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(null);
                }
                break;

            case 3:
            case 5:
                // Types 3 and 5 have no header, so position indexes the list directly.
                offs = 0;
                holder.titleView.setText(modules.get(position).getTitle());
                holder.iconView.setImageResource(modules.get(position).getDrawableResID());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Class<?> cls = Class.forName(modules.get(position).getActivityClassFullName());
                            Intent intent = new Intent(context, cls);
                            intent.putExtra("module", modules.get(position).getModule());
                            intent.putExtra("title", modules.get(position).getNavTitle());
                            intent.putExtra("content", modules.get(position).getContent());
                            // Same launch as the header branch but without the unconditional
                            // is_hide_bar, so only CustomModule entries carry that extra here.
                            if (modules.get(position) instanceof CustomModule) {
                                CustomModule module = (CustomModule) modules.get(position);
                                intent.putExtra("is_hide_bar", module.isHideBar());
                                intent.putExtra("need_identify", module.isNeedIdentify());
                            }
                            if (modules.get(position) instanceof CmsModule) {
                                CmsModule module = (CmsModule) modules.get(position);
                                intent.putExtra("show_category", module.isShowCategory());
                                intent.putExtra("layout", module.getLayout());
                                intent.putExtra("show_index", module.isShowIndex());
                                intent.putExtra("show_alias", module.getShowAlias());
                            }
                            context.startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (modules.get(position).getDrawableResID() == R.mipmap.btn_im_normal) {
                            ServiceManager.getInstance().openIm();
                        } else if (modules.get(position).getDrawableResID() == R.mipmap.btn_support_normal) {
                            ServiceManager.getInstance().openSupport();
                        }
                    }
                });
                break;
        }
        // offs is 0 for layout types other than 2, 4 and 6, so this test passes at every position.
        // For header types it skips the header at position 0.
        if (position >= offs) {
            // The red-point handling is chosen by the icon resource, not by the module's class.
            if (modules.get(position - offs).getDrawableResID() == R.mipmap.btn_im_normal) {
                // The point follows the saved state at each bind, since the row may be recycled.
                // The listener result then updates it.
                if (AccountUtils.hasImRedPoint(context)) {
                    holder.redPoint.setVisibility(View.VISIBLE);
                } else {
                    holder.redPoint.setVisibility(View.GONE);
                }
                // Registers under this adapter's simple class name, and every bind of this row
                // registers again.
                ServiceManager.getInstance().registerIm(getClass().getSimpleName(), new ServiceManager.ServiceListener() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) {
                            holder.redPoint.setVisibility(View.VISIBLE);
                        } else {
                            holder.redPoint.setVisibility(View.GONE);
                        }
                        // Redraws every row, so each row is bound again and reads the saved state
                        // from AccountUtils once more.
                        ModuleAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (modules.get(position - offs).getDrawableResID() == R.mipmap.btn_support_normal) {
                if (AccountUtils.hasSupportRedPoint(context)) {
                    holder.redPoint.setVisibility(View.VISIBLE);
                } else {
                    holder.redPoint.setVisibility(View.GONE);
                }
                ServiceManager.getInstance().registerSupport(new ServiceManager.ServiceListener() {
                    @Override
                    public void onResult(boolean ok) {
                        if (ok) {
                            holder.redPoint.setVisibility(View.VISIBLE);
                        } else {
                            holder.redPoint.setVisibility(View.GONE);
                        }
                        ModuleAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (modules.get(position - offs).getDrawableResID() == R.mipmap.btn_member_normal) {
                // The member point also needs MemberUtils.isEnabled, both here and in the
                // listener, so it stays hidden while that check is false.
                if (AccountUtils.hasMemberRedPoint(context) && MemberUtils.isEnabled()) {
                    holder.redPoint.setVisibility(View.VISIBLE);
                } else {
                    holder.redPoint.setVisibility(View.GONE);
                }
                ServiceManager.getInstance().registerMember(new ServiceManager.ServiceListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (success && MemberUtils.isEnabled()) {
                            holder.redPoint.setVisibility(View.VISIBLE);
                        } else {
                            holder.redPoint.setVisibility(View.GONE);
                        }
                        ModuleAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                // Hides the point so that a recycled holder which showed one for an IM, support or
                // member row does not keep it.
                if (holder.redPoint != null) {
                    holder.redPoint.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 for every layout type, but only types 2, 4 and 6 inflate a header
        // for it.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates so that the choice of layout stays in createItemHolder alongside layoutType.
        return createItemHolder(parent, viewType);
    }

}
