package brirevex.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {

    /**
     * Both annotations keep these native frames out of stack traces; each takes the class being
     * initialized.
     */
    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_0_00(Class clazz);

    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_1_00(Class clazz);

    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_2_00(Class clazz);

}
