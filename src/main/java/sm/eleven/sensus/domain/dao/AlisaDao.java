package sm.eleven.sensus.domain.dao;

/**
 * DAO of the Alisa entity of AppDatabase. No screen reads it.
 */
public interface AlisaDao {
}
