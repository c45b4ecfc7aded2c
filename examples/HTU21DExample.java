import misavel.HTU21D;

/** Reads the HTU21D on the bus given as the argument (1 when none), then self-tests it. */
public class HTU21DExample {
  public static void main(String[] args) {
    // A non-numeric argument throws NumberFormatException before any sensor opens.
    HTU21D sensor = new HTU21D(args.length > 0 ? Integer.parseInt(args[0]) : 1);
    sensor.sampleData();
    System.out.println("Humidity: " + sensor.getHumidity() + " %RH");
    System.out.println("Temperature: " + sensor.getTemperature() + " C");
    // Argument 0 reuses the sample from sampleData instead of sampling again.
    System.out.println("Compensated humidity: " + sensor.getCompRH(0) + " %RH");
    System.out.println("Dew point: " + sensor.getDewPoint(0) + " C");
    System.out.println("Self-test failures: " + sensor.testSensor());
    sensor.delete();
  }
}
