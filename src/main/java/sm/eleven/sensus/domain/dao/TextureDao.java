package sm.eleven.sensus.domain.dao;

import java.util.List;

import sm.eleven.sensus.domain.table.Texture;

/**
 * Reads the Texture table on the calling thread, in ID order.
 */
public interface TextureDao {

    List<Texture> getAllSync();
}
