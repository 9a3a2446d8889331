package sm.eleven.sensus.domain.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.TrattamentoProd;

/**
 * Runs the raw queries that the product search builds, on the calling thread.
 */
public interface FromProdottiDao {

    List<TrattamentoProd> getFromPorodotti(SupportSQLiteQuery query);

    List<ProductResult> getProductResults(SupportSQLiteQuery query);
}
