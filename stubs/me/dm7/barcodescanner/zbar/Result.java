/*
 * Stand-in for the ZBar scanner library's decode result: the decoded text of one scan.
 */
package me.dm7.barcodescanner.zbar;

/**
 * Only the decoded text is kept here; the library's Result also carries the barcode format.
 */
public class Result {

    private String contents;

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
