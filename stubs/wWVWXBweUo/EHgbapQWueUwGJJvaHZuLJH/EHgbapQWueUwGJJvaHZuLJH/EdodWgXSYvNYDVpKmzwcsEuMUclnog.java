// Stand-in for the photo-editing view library's ids of the text view's parts.
package wWVWXBweUo.EHgbapQWueUwGJJvaHZuLJH.EHgbapQWueUwGJJvaHZuLJH;

import cut.cut.pro.R;

public final class EdodWgXSYvNYDVpKmzwcsEuMUclnog {
    public static final int tvPhotoEditorText = R.id.tvPhotoEditorText;
    public static final int imgPhotoEditorClose = R.id.imgPhotoEditorClose;
    public static final int frmBorder = R.id.frmBorder;

    private EdodWgXSYvNYDVpKmzwcsEuMUclnog() {
    }
}
