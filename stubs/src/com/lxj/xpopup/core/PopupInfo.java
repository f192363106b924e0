// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack) com.lxj.xpopup.core.PopupInfo, keeping the
// R8 field names its callers use (they knew it as ca.b_2 / ca.PopupConfig).
package com.lxj.xpopup.core;

public class PopupInfo {
    /** isDismissOnBackPressed */
    public Boolean a = Boolean.TRUE;
    /** isDismissOnTouchOutside */
    public Boolean b = Boolean.TRUE;
    /** hasShadowBg */
    public Boolean c = Boolean.TRUE;
    /** popupAnimation (enum ordinal + 1; 22 = NoAnimation) */
    public int d;
    /** an int option of XPopup's builder, unused here */
    public int f;
    /** isDestroyOnDismiss */
    public boolean g;
}
