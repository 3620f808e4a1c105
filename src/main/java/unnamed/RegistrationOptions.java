package unnamed;

/** The connected Play services client an API call runs against. */
public class RegistrationOptions {
}
