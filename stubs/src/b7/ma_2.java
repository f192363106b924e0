// Stand-in for a Google Mobile Services measurement flags object (R8 name b7.ma_2): every flag is off.
package b7;

public final class ma_2 {
    public static final ma_2 v = new ma_2();

    public ma_2 zza_3() { return this; }

    public Object zzj() { return Boolean.FALSE; }
}
