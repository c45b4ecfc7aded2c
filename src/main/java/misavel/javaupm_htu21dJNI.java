/*
 * Declares the static native entry points behind the wrapper classes and loads their library once,
 * when this class is first initialized. Instance methods take the raw handle plus the wrapper that
 * holds it. The constructors return a new handle, and delete_HTU21D takes the handle alone.
 */
package misavel;

public class javaupm_htu21dJNI {

  // Load the native library; the process cannot continue without it
  static {
    try {
      System.loadLibrary("javaupm_htu21d");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Because the process exits here, callers never see an UnsatisfiedLinkError; the first
      // native call or constant read ends the process instead.
      System.exit(1);
    }
  }

  public final static native String getVersion();
  /**
   * These getters back the constants interface, and each is called once, during that interface's
   * initialization.
   */
  public final static native String HTU21D_NAME_get();
  public final static native int HTU21D_I2C_ADDRESS_get();
  public final static native int HTU21D_READ_TEMP_HOLD_get();
  public final static native int HTU21D_READ_HUMIDITY_HOLD_get();
  public final static native int HTU21D_WRITE_USER_REG_get();
  public final static native int HTU21D_READ_USER_REG_get();
  public final static native int HTU21D_SOFT_RESET_get();
  public final static native int HTU21D_DISABLE_OTP_get();
  public final static native int HTU21D_HEATER_ENABLE_get();
  public final static native int HTU21D_END_OF_BATTERY_get();
  public final static native int HTU21D_RESO_RH12_T14_get();
  public final static native int HTU21D_RESO_RH8_T12_get();
  public final static native int HTU21D_RESO_RH10_T13_get();
  public final static native int HTU21D_RESO_RH11_T11_get();
  /**
   * Both return the handle that the HTU21D constructors store, and the one-argument form takes no
   * address.
   */
  public final static native long new_HTU21D__SWIG_0(int jarg1, int jarg2);
  public final static native long new_HTU21D__SWIG_1(int jarg1);
  /**
   * From here on, the first argument is the handle and the second is the wrapper it came from;
   * HTU21D passes itself so the two match.
   */
  public final static native int HTU21D_sampleData(long jarg1, HTU21D jarg1_);
  public final static native float HTU21D_getHumidity__SWIG_0(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native float HTU21D_getHumidity__SWIG_1(long jarg1, HTU21D jarg1_);
  public final static native float HTU21D_getTemperature__SWIG_0(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native float HTU21D_getTemperature__SWIG_1(long jarg1, HTU21D jarg1_);
  public final static native float HTU21D_getCompRH__SWIG_0(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native float HTU21D_getCompRH__SWIG_1(long jarg1, HTU21D jarg1_);
  public final static native float HTU21D_getDewPoint__SWIG_0(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native float HTU21D_getDewPoint__SWIG_1(long jarg1, HTU21D jarg1_);
  public final static native int HTU21D_getHumidityData(long jarg1, HTU21D jarg1_, float[] jarg2, float[] jarg3, float[] jarg4);
  public final static native int HTU21D_setHeater__SWIG_0(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native int HTU21D_setHeater__SWIG_1(long jarg1, HTU21D jarg1_);
  public final static native void HTU21D_resetSensor(long jarg1, HTU21D jarg1_);
  public final static native int HTU21D_testSensor(long jarg1, HTU21D jarg1_);
  public final static native int HTU21D_i2cWriteReg(long jarg1, HTU21D jarg1_, short jarg2, short jarg3);
  public final static native int HTU21D_i2cReadReg_16(long jarg1, HTU21D jarg1_, int jarg2);
  public final static native short HTU21D_i2cReadReg_8(long jarg1, HTU21D jarg1_, int jarg2);
  /**
   * Called only from HTU21D.delete, and only while that wrapper owns the handle.
   */
  public final static native void delete_HTU21D(long jarg1);
}
