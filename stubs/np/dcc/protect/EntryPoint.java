// Stand-in for the protector's runtime; binds nothing here.
package np.dcc.protect;

public final class EntryPoint {

    public static void stub(int classId) {
    }
}
