package sm.eleven.sensus.domain.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import sm.eleven.sensus.domain.table.Content;

/**
 * Reads the interface texts of the Content table, in ID order, so a text is found by its position.
 */
public interface ContentDao {

    LiveData<List<Content>> getContents();

    List<Content> getContentsSync();
}
