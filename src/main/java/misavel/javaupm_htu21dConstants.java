/*
 * Each constant is read from the native library through its getter when the interface is first
 * initialized, and that step loads the library first. Because the values come from method calls,
 * they are not compile-time constants, so other classes read them at run time instead of copying
 * them in. If the library fails to load, the process ends before any value is read.
 */
package misavel;

public interface javaupm_htu21dConstants {
  public final static String HTU21D_NAME = javaupm_htu21dJNI.HTU21D_NAME_get();
  public final static int HTU21D_I2C_ADDRESS = javaupm_htu21dJNI.HTU21D_I2C_ADDRESS_get();
  public final static int HTU21D_READ_TEMP_HOLD = javaupm_htu21dJNI.HTU21D_READ_TEMP_HOLD_get();
  public final static int HTU21D_READ_HUMIDITY_HOLD = javaupm_htu21dJNI.HTU21D_READ_HUMIDITY_HOLD_get();
  public final static int HTU21D_WRITE_USER_REG = javaupm_htu21dJNI.HTU21D_WRITE_USER_REG_get();
  public final static int HTU21D_READ_USER_REG = javaupm_htu21dJNI.HTU21D_READ_USER_REG_get();
  public final static int HTU21D_SOFT_RESET = javaupm_htu21dJNI.HTU21D_SOFT_RESET_get();
  public final static int HTU21D_DISABLE_OTP = javaupm_htu21dJNI.HTU21D_DISABLE_OTP_get();
  public final static int HTU21D_HEATER_ENABLE = javaupm_htu21dJNI.HTU21D_HEATER_ENABLE_get();
  public final static int HTU21D_END_OF_BATTERY = javaupm_htu21dJNI.HTU21D_END_OF_BATTERY_get();
  public final static int HTU21D_RESO_RH12_T14 = javaupm_htu21dJNI.HTU21D_RESO_RH12_T14_get();
  public final static int HTU21D_RESO_RH8_T12 = javaupm_htu21dJNI.HTU21D_RESO_RH8_T12_get();
  public final static int HTU21D_RESO_RH10_T13 = javaupm_htu21dJNI.HTU21D_RESO_RH10_T13_get();
  public final static int HTU21D_RESO_RH11_T11 = javaupm_htu21dJNI.HTU21D_RESO_RH11_T11_get();
}
