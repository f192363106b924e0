// Stand-in for Facebook SDK com.facebook.appevents.AppEvent (R8 name g4.d_2).
package g4;

public class d_2 {
    /** isImplicit */
    public boolean v;
    /** jsonObject */
    public org.json.JSONObject u = new org.json.JSONObject();

    /** isChecksumValid */
    public boolean a() { return true; }
}
