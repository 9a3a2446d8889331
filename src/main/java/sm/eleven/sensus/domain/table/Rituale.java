package sm.eleven.sensus.domain.table;

/**
 * Entity of the Rituali table in AppDatabase; RitualiDao returns its rows as Rituali.
 */
public class Rituale {
}
