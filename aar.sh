#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in target/aar.
# Puts each AAR's classes on the class path and has aapt generate R.java + a resource apk for Robolectric.
set -eu
cd "$(dirname "$0")"
T=target RES=(-S src/main/res) PKGS=(com.ixdelin.mobile.module.business com.ixdelin.mobile.module.cms com.ixdelin.mobile.module.common com.ixdelin.mobile.module.reverse)
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  case ${d##*/} in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $out; done
  [ ! -d "$d/res" ] || RES+=(-S "$d/res")
  [ ! -s "$d/R.txt" ] || PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/resources.ap_
