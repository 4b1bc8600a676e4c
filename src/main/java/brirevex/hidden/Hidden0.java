package brirevex.hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {

    /**
     * The annotation keeps these native frames out of stack traces; each takes the class being
     * initialized.
     */
    @Hidden
    public static native void special_clinit_0_00(Class clazz);

    @Hidden
    public static native void special_clinit_1_00(Class clazz);

    @Hidden
    public static native void special_clinit_2_00(Class clazz);

}
