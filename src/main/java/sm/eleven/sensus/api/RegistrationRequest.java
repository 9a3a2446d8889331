package sm.eleven.sensus.api;

/**
 * Body of the registration: the first step's data and the consent given in the second step.
 */
public class RegistrationRequest {

    private String email;
    private String password;
    private String name;
    private String surname;
    private String company;
    private String cap;
    private String city;
    private RegistrationAccount.UserType userType;
    private boolean privacy;

    public RegistrationRequest(RegistrationAccount account, boolean privacy) {
        email = account.getEmail();
        password = account.getPassword();
        name = account.getName();
        surname = account.getSurname();
        company = account.getCompany();
        cap = account.getCap();
        city = account.getCity();
        userType = account.getUserType();
        this.privacy = privacy;
    }
}
