/*
 * Exposes the native library's version string and the shared constants.
 */
package misavel;

public class javaupm_htu21d implements javaupm_htu21dConstants {
  public static String getVersion() { return javaupm_htu21dJNI.getVersion(); }

}
