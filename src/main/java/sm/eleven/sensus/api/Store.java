/*
 * A map entry as the stores call returns it: name, contact details, coordinates and a SalonType.
 * It has only getters, so it cannot be changed once parsed.
 */
package sm.eleven.sensus.api;

/**
 * A salon or distributor shown on the map.
 */
public class Store {

    /**
     * Parsed by constant name. Gson leaves salonType null for a value not listed here.
     */
    public enum SalonType {
        GP_ONLY, NORMAL, DISTRIBUTOR
    }

    private String name;
    private String address;
    private String city;
    private String phone;
    /**
     * Primitives, so they read 0.0 when the answer has no coordinates.
     */
    private double lat;
    private double lon;
    private SalonType salonType;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public SalonType getSalonType() {
        return salonType;
    }
}
