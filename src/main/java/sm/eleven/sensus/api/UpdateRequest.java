/*
 * Holds the profile's editable fields, fetched by getProfile and sent whole by updateAccount.
 * Unlike RegistrationAccount it carries no password. The no-argument constructor leaves every
 * field null and the full one sets all seven. There are no setters, so an edited profile is a new
 * instance.
 */
package sm.eleven.sensus.api;

/**
 * The profile: read with getProfile and sent back, changed, with update.
 */
public class UpdateRequest {

    private String email;
    private String name;
    private String surname;
    private String company;
    private String cap;
    private String city;
    private RegistrationAccount.UserType userType;

    /**
     * Gives the empty instance that JSON parsing fills.
     */
    public UpdateRequest() {
    }

    /**
     * Callers pass every field, unchanged ones included, because the whole object is sent back.
     */
    public UpdateRequest(String email, String name, String surname, String company, String cap, String city, RegistrationAccount.UserType userType) {
        this.email = email;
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

    public RegistrationAccount.UserType getUserType() {
        return userType;
    }
}
