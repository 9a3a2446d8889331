package sm.eleven.sensus.view.adapter;

/**
 * Told by ConfigurationAdapter which saved item the user deleted.
 */
public interface DeleteListener {

    void delete(Long id);

    void deleteMixer(Long id);
}
