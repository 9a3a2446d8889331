package sm.eleven.sensus.domain.dao;

/**
 * DAO of the Nuances_ColorGrace table. No screen reads it through this DAO.
 */
public interface NuanceMK3GraceDao {
}
