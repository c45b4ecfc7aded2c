/*
 * Drives HTU21D against a bus simulated as a text file: each test writes "temperature humidity"
 * into i2c-1, then checks readings, derived values, user register bits and failure cases. open
 * sets the air before building the sensor on bus 1 and keeps it in the field, so close releases it
 * after every test.
 */
package misavel;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;

public class HTU21DTest implements javaupm_htu21dConstants {
  /**
   * The directory comes from the I2C_BUS_DIR environment variable, and Path.of throws
   * NullPointerException when it is unset.
   */
  private static final Path BUS = Path.of(System.getenv("I2C_BUS_DIR"), "i2c-1");
  private HTU21D sensor;

  // Sets the air on bus 1, where the sensor sits
  private static void air(String tempAndHumidity) throws IOException {
    Files.writeString(BUS, tempAndHumidity);
  }

  private HTU21D open(String tempAndHumidity) throws IOException {
    air(tempAndHumidity);
    return sensor = new HTU21D(1);
  }

  @After
  public void close() {
    if (sensor != null) sensor.delete();
  }

  @Test
  public void sampleKeepsItsReadingsUntilTheNext() throws IOException {
    open("23.5 45");
    assertEquals(0, sensor.sampleData());
    assertEquals(23.5, sensor.getTemperature(), 0.02);
    assertEquals(45, sensor.getHumidity(), 0.02);
    // An argument of 0 returns the last sample and 1 samples again first. After the air changes to
    // 30 60, temperature stays 23.5 until asked with 1, and that resample also caught humidity 60.
    air("30 60");
    assertEquals(23.5, sensor.getTemperature(0), 0.02);
    assertEquals(30, sensor.getTemperature(1), 0.02);
    air("31 61");
    assertEquals(60, sensor.getHumidity(0), 0.02);
    assertEquals(61, sensor.getHumidity(1), 0.02);
    // With the bus file gone, sampleData returns -1 and the earlier 31 stays readable.
    Files.delete(BUS);
    assertEquals(-1, sensor.sampleData());
    assertEquals(31, sensor.getTemperature(), 0.02);
  }

  @Test
  public void compensatedHumidityAndDewPoint() throws IOException {
    open("25 50");
    assertEquals(50, sensor.getCompRH(1), 0.02);
    assertEquals(13.9, sensor.getDewPoint(0), 0.05);
    // Here 50 becomes 48.5, which is 0.15 per degree for the 10 degrees below 25. getDewPoint with
    // no argument picks up the new air, and getCompRH(0) reuses that sample.
    air("15 50");
    assertEquals(4.7, sensor.getDewPoint(), 0.05);
    assertEquals(48.5, sensor.getCompRH(0), 0.02);
  }

  @Test
  public void humidityDataFillsAllThree() throws IOException {
    open("25 50");
    float[] hum = new float[1], temp = new float[1], dew = new float[1];
    assertEquals(0, sensor.getHumidityData(hum, temp, dew));
    assertEquals(50, hum[0], 0.02);
    assertEquals(25, temp[0], 0.02);
    assertEquals(13.9, dew[0], 0.05);
    assertThrows(NullPointerException.class, () -> sensor.getHumidityData(hum, null, dew));
  }

  @Test
  public void heaterShowsInUserRegister() throws IOException {
    open("20 40");
    assertEquals(0, sensor.setHeater(1));
    // The heater bit is ORed onto DISABLE_OTP, and setHeater with no argument clears it again.
    assertEquals(HTU21D_DISABLE_OTP | HTU21D_HEATER_ENABLE, sensor.i2cReadReg_8(HTU21D_READ_USER_REG));
    assertEquals(0, sensor.setHeater());
    assertEquals(HTU21D_DISABLE_OTP, sensor.i2cReadReg_8(HTU21D_READ_USER_REG));
  }

  @Test
  public void resetRestoresUserRegister() throws IOException {
    open("20 40");
    sensor.i2cWriteReg((short) HTU21D_WRITE_USER_REG, (short) HTU21D_RESO_RH11_T11);
    sensor.resetSensor();
    assertEquals(HTU21D_DISABLE_OTP, sensor.i2cReadReg_8(HTU21D_READ_USER_REG));
  }

  @Test
  public void selfTestPassesOnlyWhereTheChipAnswers() throws IOException {
    open("20 40");
    assertEquals(0, sensor.testSensor());
    // 0x41 differs from the 0x40 address asserted below, and with no chip answering there the
    // self-test counts failures.
    HTU21D absent = new HTU21D(1, 0x41);
    assertTrue(absent.testSensor() > 0);
    absent.delete();
  }

  @Test
  public void rawRegistersAndConstants() throws IOException {
    open("20 40");
    // The END_OF_BATTERY bit does not survive the write, so only 1 reads back. A humidity
    // reading's low two bits equal 2.
    assertEquals(0, sensor.i2cWriteReg((short) HTU21D_WRITE_USER_REG, (short) (HTU21D_END_OF_BATTERY | 1)));
    assertEquals(1, sensor.i2cReadReg_8(HTU21D_READ_USER_REG));
    assertEquals(2, sensor.i2cReadReg_16(HTU21D_READ_HUMIDITY_HOLD) & 3);
    assertTrue(javaupm_htu21d.getVersion().contains("stand-in"));
    assertEquals("htu21d", HTU21D_NAME);
    assertEquals(0x40, HTU21D_I2C_ADDRESS);
    HTU21D absent = new HTU21D(1, 0x41);
    assertNotEquals(0, absent.i2cWriteReg((short) HTU21D_WRITE_USER_REG, (short) 0));
    absent.delete();
  }

  @Test
  public void missingBusThrowsAndDeleteTwiceIsHarmless() throws IOException {
    // No i2c-99 file exists, so construction throws.
    assertThrows(IllegalArgumentException.class, () -> new HTU21D(99));
    open("20 40").delete();
    sensor.delete();
  }
}
