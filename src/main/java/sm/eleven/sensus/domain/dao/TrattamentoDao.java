package sm.eleven.sensus.domain.dao;

import java.util.List;

import sm.eleven.sensus.domain.table.Trattamento;

/**
 * Reads the Trattamento table on the calling thread, in ID order.
 */
public interface TrattamentoDao {

    List<Trattamento> getAllSync();
}
