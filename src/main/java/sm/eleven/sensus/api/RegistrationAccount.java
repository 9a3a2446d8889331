/*
 * Holds the first registration step's form values unchanged until the second step.
 * RegistrationRequest copies every field out of this object and adds the consent flag. All eight
 * fields are set once, in the constructor, and have only getters, so changing a value means
 * building a new instance.
 */
package sm.eleven.sensus.api;

/**
 * The data of the first registration step, kept until the second step sends it.
 */
public class RegistrationAccount {

    /**
     * Serialized by constant name. UpdateRequest reuses this enum, so the profile and the
     * registration share the same values.
     */
    public enum UserType {
        CLIENTE, RIVENDITORE
    }

    private String email;
    private String password;
    private String name;
    private String surname;
    private String company;
    private String cap;
    private String city;
    private UserType userType;

    /**
     * Every value is stored as given; no field is checked or trimmed here.
     */
    public RegistrationAccount(String email, String password, String name, String surname, String company, String cap, String city, UserType userType) {
        this.email = email;
        this.password = password;
        this.name = name;
        this.surname = surname;
        this.company = company;
        this.cap = cap;
        this.city = city;
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getCompany() {
        return company;
    }

    public String getCap() {
        return cap;
    }

    public String getCity() {
        return city;
    }

    public UserType getUserType() {
        return userType;
    }
}
