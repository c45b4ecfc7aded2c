/*
 * Wraps one native HTU21D object in a Java class. A public constructor asks the native side for a
 * new object and keeps the returned handle. Each instance method passes that handle and this
 * wrapper to a matching native call. delete or finalize frees the native object once, and later
 * calls pass a zero handle.
 */
package misavel;

public class HTU21D {
  /**
   * Native handle. Zero means there is none or it was already released, and every forwarding
   * method passes it on unchanged.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object, and only the public constructors set it to
   * true.
   */
  protected transient boolean swigCMemOwn;

  protected HTU21D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HTU21D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call more than once. The first call zeroes the handle, so a later
   * explicit delete or finalize skips the block. The ownership flag is cleared before the native
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_htu21dJNI.delete_HTU21D(swigCPtr);
      }
      // Zeroed even when the object is not owned, so a borrowed handle is dropped without being
      // freed.
      swigCPtr = 0;
    }
  }

  public HTU21D(int bus, int address) {
    this(javaupm_htu21dJNI.new_HTU21D__SWIG_0(bus, address), true);
  }

  public HTU21D(int bus) {
    this(javaupm_htu21dJNI.new_HTU21D__SWIG_1(bus), true);
  }

  public int sampleData() {
    return javaupm_htu21dJNI.HTU21D_sampleData(swigCPtr, this);
  }

  public float getHumidity(int sampleFirst) {
    return javaupm_htu21dJNI.HTU21D_getHumidity__SWIG_0(swigCPtr, this, sampleFirst);
  }

  public float getHumidity() {
    return javaupm_htu21dJNI.HTU21D_getHumidity__SWIG_1(swigCPtr, this);
  }

  public float getTemperature(int sampleFirst) {
    return javaupm_htu21dJNI.HTU21D_getTemperature__SWIG_0(swigCPtr, this, sampleFirst);
  }

  public float getTemperature() {
    return javaupm_htu21dJNI.HTU21D_getTemperature__SWIG_1(swigCPtr, this);
  }

  public float getCompRH(int sampleFirst) {
    return javaupm_htu21dJNI.HTU21D_getCompRH__SWIG_0(swigCPtr, this, sampleFirst);
  }

  public float getCompRH() {
    return javaupm_htu21dJNI.HTU21D_getCompRH__SWIG_1(swigCPtr, this);
  }

  public float getDewPoint(int sampleFirst) {
    return javaupm_htu21dJNI.HTU21D_getDewPoint__SWIG_0(swigCPtr, this, sampleFirst);
  }

  public float getDewPoint() {
    return javaupm_htu21dJNI.HTU21D_getDewPoint__SWIG_1(swigCPtr, this);
  }

  /**
   * The three arrays go to the native call as given, and nothing here checks their length or null.
   */
  public int getHumidityData(float[] humidity, float[] temperature, float[] dewPoint) {
    return javaupm_htu21dJNI.HTU21D_getHumidityData(swigCPtr, this, humidity, temperature, dewPoint);
  }

  public int setHeater(int HeaterState) {
    return javaupm_htu21dJNI.HTU21D_setHeater__SWIG_0(swigCPtr, this, HeaterState);
  }

  public int setHeater() {
    return javaupm_htu21dJNI.HTU21D_setHeater__SWIG_1(swigCPtr, this);
  }

  public void resetSensor() {
    javaupm_htu21dJNI.HTU21D_resetSensor(swigCPtr, this);
  }

  public int testSensor() {
    return javaupm_htu21dJNI.HTU21D_testSensor(swigCPtr, this);
  }

  public int i2cWriteReg(short reg, short byte_) {
    return javaupm_htu21dJNI.HTU21D_i2cWriteReg(swigCPtr, this, reg, byte_);
  }

  public int i2cReadReg_16(int reg) {
    return javaupm_htu21dJNI.HTU21D_i2cReadReg_16(swigCPtr, this, reg);
  }

  public short i2cReadReg_8(int reg) {
    return javaupm_htu21dJNI.HTU21D_i2cReadReg_8(swigCPtr, this, reg);
  }

}
