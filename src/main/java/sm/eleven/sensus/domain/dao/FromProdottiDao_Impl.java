/*
 * Runs a caller-built SupportSQLiteQuery on the calling thread and maps each row onto a
 * TrattamentoProd or a ProductResult. Columns are found by name with getColumnIndex, so the query
 * may select any subset of them. A column absent from the result leaves that field at whatever the
 * no-argument constructor set. Each method closes its cursor in a finally block but leaves the
 * query object to the caller.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import sm.eleven.sensus.domain.ProductResult;
import sm.eleven.sensus.domain.TrattamentoProd;

@SuppressWarnings("unchecked")
public final class FromProdottiDao_Impl implements FromProdottiDao {
  /**
   * The database every query runs against, shared by both methods.
   */
  private final RoomDatabase __db;

  public FromProdottiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TrattamentoProd> getFromPorodotti(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // getColumnIndex gives -1 for a missing column instead of throwing, which is what each -1
      // check below relies on.
      final int _cursorIndexOfId = _cursor.getColumnIndex("id");
      final int _cursorIndexOfDescrizione = _cursor.getColumnIndex("descrizione");
      final int _cursorIndexOfTotale = _cursor.getColumnIndex("totale");
      // Capacity is the row count, so the list never grows while filling.
      final List<TrattamentoProd> _result = new ArrayList<TrattamentoProd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrattamentoProd _item;
        _item = new TrattamentoProd();
        final String _tmpId;
        if (_cursorIndexOfId != -1) {
          // All three values are read as strings, including totale; a numeric 12 in SQLite comes
          // back as the text "12".
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
        }
        final String _tmpDescrizione;
        if (_cursorIndexOfDescrizione != -1) {
          _tmpDescrizione = _cursor.getString(_cursorIndexOfDescrizione);
          _item.setDescrizione(_tmpDescrizione);
        }
        final String _tmpTotale;
        if (_cursorIndexOfTotale != -1) {
          _tmpTotale = _cursor.getString(_cursorIndexOfTotale);
          _item.setTotale(_tmpTotale);
        }
        // A row is added even when none of the three columns exists, giving an item with only
        // default values.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here covers both a normal return and an exception while mapping; the query is not
      // released because this method did not acquire it.
      _cursor.close();
    }
  }

  @Override
  public List<ProductResult> getProductResults(SupportSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // Every index is looked up once before the loop and reused for each row.
      final int _cursorIndexOfRituale = _cursor.getColumnIndex("rituale");
      final int _cursorIndexOfSpessore = _cursor.getColumnIndex("spessore");
      final int _cursorIndexOfCondizione = _cursor.getColumnIndex("condizione");
      final int _cursorIndexOfTexture = _cursor.getColumnIndex("texture");
      final int _cursorIndexOfTrattamento = _cursor.getColumnIndex("trattamento");
      final int _cursorIndexOfInestetismo1 = _cursor.getColumnIndex("inestetismo1");
      final int _cursorIndexOfInestetismo2 = _cursor.getColumnIndex("inestetismo2");
      final int _cursorIndexOfProdotto1 = _cursor.getColumnIndex("prodotto1");
      final int _cursorIndexOfImmagine1 = _cursor.getColumnIndex("immagine1");
      final int _cursorIndexOfQuantita1 = _cursor.getColumnIndex("quantita1");
      final int _cursorIndexOfProdotto2 = _cursor.getColumnIndex("prodotto2");
      final int _cursorIndexOfImmagine2 = _cursor.getColumnIndex("immagine2");
      final int _cursorIndexOfQuantita2 = _cursor.getColumnIndex("quantita2");
      final int _cursorIndexOfProdotto3 = _cursor.getColumnIndex("prodotto3");
      final int _cursorIndexOfImmagine3 = _cursor.getColumnIndex("immagine3");
      final int _cursorIndexOfQuantita3 = _cursor.getColumnIndex("quantita3");
      final int _cursorIndexOfBooster1 = _cursor.getColumnIndex("booster1");
      final int _cursorIndexOfImgBooster1 = _cursor.getColumnIndex("imgBooster1");
      final int _cursorIndexOfQtBooster1 = _cursor.getColumnIndex("qtBooster1");
      final int _cursorIndexOfBooster2 = _cursor.getColumnIndex("booster2");
      final int _cursorIndexOfImgBooster2 = _cursor.getColumnIndex("imgBooster2");
      final int _cursorIndexOfQtBooster2 = _cursor.getColumnIndex("qtBooster2");
      final int _cursorIndexOfMinutiPosa = _cursor.getColumnIndex("minutiPosa");
      final List<ProductResult> _result = new ArrayList<ProductResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductResult _item;
        _item = new ProductResult();
        final String _tmpRituale;
        if (_cursorIndexOfRituale != -1) {
          // rituale is text; like every field here it is set only if its column exists, otherwise
          // its setter is not called at all.
          _tmpRituale = _cursor.getString(_cursorIndexOfRituale);
          _item.setRituale(_tmpRituale);
        }
        final int _tmpSpessore;
        if (_cursorIndexOfSpessore != -1) {
          // spessore, condizione, texture and trattamento are the only numeric fields, read with
          // getInt into primitives with no isNull check, so a NULL is not told apart from a
          // number.
          _tmpSpessore = _cursor.getInt(_cursorIndexOfSpessore);
          _item.setSpessore(_tmpSpessore);
        }
        final int _tmpCondizione;
        if (_cursorIndexOfCondizione != -1) {
          _tmpCondizione = _cursor.getInt(_cursorIndexOfCondizione);
          _item.setCondizione(_tmpCondizione);
        }
        final int _tmpTexture;
        if (_cursorIndexOfTexture != -1) {
          _tmpTexture = _cursor.getInt(_cursorIndexOfTexture);
          _item.setTexture(_tmpTexture);
        }
        final int _tmpTrattamento;
        if (_cursorIndexOfTrattamento != -1) {
          _tmpTrattamento = _cursor.getInt(_cursorIndexOfTrattamento);
          _item.setTrattamento(_tmpTrattamento);
        }
        final String _tmpInestetismo1;
        // From here on every column is read as text, including the quantities and minutiPosa, so
        // numeric values arrive as strings.
        if (_cursorIndexOfInestetismo1 != -1) {
          _tmpInestetismo1 = _cursor.getString(_cursorIndexOfInestetismo1);
          _item.setInestetismo1(_tmpInestetismo1);
        }
        final String _tmpInestetismo2;
        if (_cursorIndexOfInestetismo2 != -1) {
          _tmpInestetismo2 = _cursor.getString(_cursorIndexOfInestetismo2);
          _item.setInestetismo2(_tmpInestetismo2);
        }
        final String _tmpProdotto1;
        if (_cursorIndexOfProdotto1 != -1) {
          // Products come in three slots, each a prodotto, immagine and quantita triple; a slot
          // whose columns the query omits stays at its defaults.
          _tmpProdotto1 = _cursor.getString(_cursorIndexOfProdotto1);
          _item.setProdotto1(_tmpProdotto1);
        }
        final String _tmpImmagine1;
        if (_cursorIndexOfImmagine1 != -1) {
          _tmpImmagine1 = _cursor.getString(_cursorIndexOfImmagine1);
          _item.setImmagine1(_tmpImmagine1);
        }
        final String _tmpQuantita1;
        if (_cursorIndexOfQuantita1 != -1) {
          _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
          _item.setQuantita1(_tmpQuantita1);
        }
        final String _tmpProdotto2;
        if (_cursorIndexOfProdotto2 != -1) {
          _tmpProdotto2 = _cursor.getString(_cursorIndexOfProdotto2);
          _item.setProdotto2(_tmpProdotto2);
        }
        final String _tmpImmagine2;
        if (_cursorIndexOfImmagine2 != -1) {
          _tmpImmagine2 = _cursor.getString(_cursorIndexOfImmagine2);
          _item.setImmagine2(_tmpImmagine2);
        }
        final String _tmpQuantita2;
        if (_cursorIndexOfQuantita2 != -1) {
          _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
          _item.setQuantita2(_tmpQuantita2);
        }
        final String _tmpProdotto3;
        if (_cursorIndexOfProdotto3 != -1) {
          _tmpProdotto3 = _cursor.getString(_cursorIndexOfProdotto3);
          _item.setProdotto3(_tmpProdotto3);
        }
        final String _tmpImmagine3;
        if (_cursorIndexOfImmagine3 != -1) {
          _tmpImmagine3 = _cursor.getString(_cursorIndexOfImmagine3);
          _item.setImmagine3(_tmpImmagine3);
        }
        final String _tmpQuantita3;
        if (_cursorIndexOfQuantita3 != -1) {
          _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
          _item.setQuantita3(_tmpQuantita3);
        }
        final String _tmpBooster1;
        // Boosters follow the same pattern in two slots: booster, imgBooster and qtBooster.
        if (_cursorIndexOfBooster1 != -1) {
          _tmpBooster1 = _cursor.getString(_cursorIndexOfBooster1);
          _item.setBooster1(_tmpBooster1);
        }
        final String _tmpImgBooster1;
        if (_cursorIndexOfImgBooster1 != -1) {
          _tmpImgBooster1 = _cursor.getString(_cursorIndexOfImgBooster1);
          _item.setImgBooster1(_tmpImgBooster1);
        }
        final String _tmpQtBooster1;
        if (_cursorIndexOfQtBooster1 != -1) {
          _tmpQtBooster1 = _cursor.getString(_cursorIndexOfQtBooster1);
          _item.setQtBooster1(_tmpQtBooster1);
        }
        final String _tmpBooster2;
        if (_cursorIndexOfBooster2 != -1) {
          _tmpBooster2 = _cursor.getString(_cursorIndexOfBooster2);
          _item.setBooster2(_tmpBooster2);
        }
        final String _tmpImgBooster2;
        if (_cursorIndexOfImgBooster2 != -1) {
          _tmpImgBooster2 = _cursor.getString(_cursorIndexOfImgBooster2);
          _item.setImgBooster2(_tmpImgBooster2);
        }
        final String _tmpQtBooster2;
        if (_cursorIndexOfQtBooster2 != -1) {
          _tmpQtBooster2 = _cursor.getString(_cursorIndexOfQtBooster2);
          _item.setQtBooster2(_tmpQtBooster2);
        }
        final String _tmpMinutiPosa;
        // minutiPosa is copied as text; a query that omits it leaves that field unset on every
        // item.
        if (_cursorIndexOfMinutiPosa != -1) {
          _tmpMinutiPosa = _cursor.getString(_cursorIndexOfMinutiPosa);
          _item.setMinutiPosa(_tmpMinutiPosa);
        }
        // One item per row, so the list size equals the cursor's row count, which also sized the
        // list up front.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed whether mapping succeeds or throws.
      _cursor.close();
    }
  }
}
