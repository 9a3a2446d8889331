package sm.eleven.sensus.domain.table;

/**
 * Listed as an entity of AppDatabase; no screen reads it.
 */
public class Alisa {
}
