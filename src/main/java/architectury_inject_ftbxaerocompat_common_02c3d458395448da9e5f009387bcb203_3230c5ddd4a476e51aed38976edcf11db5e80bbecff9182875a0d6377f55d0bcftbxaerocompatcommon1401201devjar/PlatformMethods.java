/*
 * Supplies the platform target name to shared code, always returning the constant "fabric".
 */
package architectury_inject_ftbxaerocompat_common_02c3d458395448da9e5f009387bcb203_3230c5ddd4a476e51aed38976edcf11db5e80bbecff9182875a0d6377f55d0bcftbxaerocompatcommon1401201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
