/*
 * Maps rows of the Prodotti table, and a join of Prodotti, Ricette, Booster and Rituali, onto
 * Product and IlluminaResult objects, using the RoomDatabase passed to the constructor. The
 * LiveData methods bind their arguments once into a pooled RoomSQLiteQuery and wrap it in a
 * ComputableLiveData. That object runs the query on the database's query executor, registers a
 * table observer the first time it computes, and queries again after any change to the watched
 * tables. The pooled statement goes back to the pool only when that object is finalized. The
 * synchronous methods query on the calling thread and release the statement in a finally block.
 * The three getResults variants share one SELECT and one row mapping and differ only in how the
 * inestetismo columns are filtered.
 */
package sm.eleven.sensus.domain.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sm.eleven.sensus.domain.IlluminaResult;
import sm.eleven.sensus.domain.table.Product;

/**
 * Implements ProductDao by hand-mapping cursor columns through setters. Every query method follows
 * the same pattern: acquire a statement, bind arguments in placeholder order, resolve column
 * indexes once, then copy each row into a new object.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * The one database handle that every query in this class reads from. It is set once in the
   * constructor and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * No null check is made here, so a null db fails only later, with a NullPointerException at the
   * first query or the first getQueryExecutor call.
   */
  public ProductDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  /**
   * Returns every Prodotti row as LiveData. The SQL has no ORDER BY, so list order is whatever
   * SQLite returns. An empty table yields an empty list, never null.
   */
  @Override
  public LiveData<List<Product>> getAll() {
    final String _sql = "SELECT * FROM Prodotti";
    // Zero is the bind-argument count, which must equal the number of ? placeholders in the SQL.
    // This statement has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on the query executor when the LiveData becomes active or
    // is invalidated. The getLiveData() call at the end exposes it to the caller.
    return new ComputableLiveData<List<Product>>(__db.getQueryExecutor()) {
      // A strong reference to the observer is needed because addWeakObserver keeps only a weak
      // one. Without this field the observer could be garbage collected, and the LiveData would
      // silently stop refreshing.
      private Observer _observer;

      @Override
      protected List<Product> compute() {
        // Registration is deferred to the first compute and guarded by the null check, so each
        // LiveData instance registers exactly one observer, however many times it recomputes.
        if (_observer == null) {
          _observer = new Observer("Prodotti") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() schedules another compute() on the executor. Any write to Prodotti
              // therefore republishes the whole list rather than patching it.
              invalidate();
            }
          };
          // The observer is registered before the first query runs, so a write that lands during
          // this compute still triggers a later recompute.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement is executed on every recompute. This is why it is not released
        // in the finally block below.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent. A
          // renamed column therefore fails here, before any row is mapped, rather than producing
          // half-filled objects.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
          final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
          final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
          final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
          final int _cursorIndexOfPressione = _cursor.getColumnIndexOrThrow("Pressione");
          // The cursor's row count presizes the list, so adding each mapped row never forces the
          // ArrayList to grow.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final Integer _tmpId;
            // ID is the only column checked with isNull, because it maps to a boxed Integer. A
            // NULL ID becomes a null id on the Product instead of a zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDescription;
            // getString on a NULL column is passed straight to the setter with no check.
            // Description, image and scheda carry whatever the cursor returns for NULL.
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpImage);
            final String _tmpScheda;
            _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
            _item.setScheda(_tmpScheda);
            final float _tmpPrezzo;
            // Prezzo, Quantita and Pressione map to primitives and are read without an isNull
            // check. A NULL in these columns cannot reach the Product as null.
            _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
            _item.setPrezzo(_tmpPrezzo);
            final int _tmpQuantita;
            _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
            _item.setQuantita(_tmpQuantita);
            final float _tmpPressione;
            _tmpPressione = _cursor.getFloat(_cursorIndexOfPressione);
            _item.setPressione(_tmpPressione);
            _result.add(_item);
          }
          // If the cursor has no rows, the while loop never runs and an empty list is returned.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a getColumnIndexOrThrow call or a setter
          // throws partway through the mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this ComputableLiveData is finalized. This
        // is because every compute() up to then reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the first Prodotti row whose id matches, or null when none does. It re-emits whenever
   * Prodotti changes.
   */
  @Override
  public LiveData<Product> findById(Integer id) {
    // The WHERE clause uses lowercase id while the mapping reads "ID". SQLite column names are
    // case-insensitive, so both refer to the same column.
    final String _sql = "SELECT * FROM Prodotti WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "id = NULL" is never true in SQL, the LiveData then
    // always emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for bindLong. Example: id 7 binds as 7L.
      _statement.bindLong(_argIndex, id);
    }
    return new ComputableLiveData<Product>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Product compute() {
        if (_observer == null) {
          // Only Prodotti is watched, so changes to other tables never trigger a recompute of this
          // lookup.
          _observer = new Observer("Prodotti") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Arguments were bound once, outside compute(), so every recompute looks up the same id.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
          final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
          final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
          final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
          final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
          final int _cursorIndexOfPressione = _cursor.getColumnIndexOrThrow("Pressione");
          final Product _result;
          // Only the first row is mapped. If several rows shared an id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new Product();
            final Integer _tmpId;
            // As in getAll, only the Integer id distinguishes NULL from a value. The primitive
            // columns below do not.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpImage);
            final String _tmpScheda;
            _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
            _result.setScheda(_tmpScheda);
            final float _tmpPrezzo;
            _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
            _result.setPrezzo(_tmpPrezzo);
            final int _tmpQuantita;
            _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
            _result.setQuantita(_tmpQuantita);
            final float _tmpPressione;
            _tmpPressione = _cursor.getFloat(_cursorIndexOfPressione);
            _result.setPressione(_tmpPressione);
          } else {
            // With no matching row, null is published to observers instead of an empty Product.
            _result = null;
          }
          // The Product is built fresh on every compute, so observers never receive a previously
          // emitted instance mutated in place.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * A synchronous lookup by exact Descrizione value that blocks the calling thread until the query
   * finishes. It returns null when nothing matches.
   */
  @Override
  public Product getByDescription(String description) {
    final String _sql = "SELECT * FROM Prodotti WHERE Descrizione = ?";
    // One placeholder and one bound argument, for the Descrizione comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null description binds SQL NULL. "Descrizione = NULL" never matches, so the method returns
    // null.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    // There is no ComputableLiveData here, so the query runs immediately on the caller's thread
    // and is not re-run when the table changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
      final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
      final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
      final int _cursorIndexOfPressione = _cursor.getColumnIndexOrThrow("Pressione");
      final Product _result;
      // Only the first matching row is returned. Duplicate descriptions yield whichever row the
      // cursor returns first.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpScheda;
        _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
        _result.setScheda(_tmpScheda);
        final float _tmpPrezzo;
        _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
        _result.setPrezzo(_tmpPrezzo);
        final int _tmpQuantita;
        _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
        _result.setQuantita(_tmpQuantita);
        final float _tmpPressione;
        _tmpPressione = _cursor.getFloat(_cursorIndexOfPressione);
        _result.setPressione(_tmpPressione);
      } else {
        // null signals "not found", so callers must check for it before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Neither happens until the row has
      // been copied out.
      _cursor.close();
      // Unlike the LiveData methods, the statement is never reused, so it goes back to the pool as
      // soon as this one query ends.
      _statement.release();
    }
  }

  /**
   * Returns every recipe row matching the four bound values whose three inestetismo columns are
   * all empty, mapped to IlluminaResult. It recomputes on changes to any of the four joined
   * tables.
   */
  @Override
  public LiveData<List<IlluminaResult>> getResults(Integer spessore, Integer texture,
      Integer condizione, Integer trattamento) {
    // The INNER JOINs drop recipe rows whose prodotto_1, prodotto_2 or rituale has no matching
    // row. The LEFT JOINs keep a recipe even without boosters, a leave-in product or the
    // prodottocasa products, returning NULL in those columns. Each "as" alias must equal a name
    // read below by getColumnIndexOrThrow. The prodb and rituali spellings resolve to prodB and
    // Rituali because SQLite identifiers are case-insensitive.
    final String _sql = "SELECT prodA.descrizione as prodotto1, prodA.immagine as immagine1, prodA.prezzo as prezzo1, prodA.quantita as quantFlacone1, prodA.pressione as pressione1, ric.quantita_prod_1 as quantita1, prodB.descrizione as prodotto2, prodB.immagine as immagine2, prodB.prezzo as prezzo2, prodB.quantita as quantFlacone2, prodb.pressione as pressione2 ,ric.quantita_prod_2 as quantita2,"
        + "boostA.descrizione as booster1, boostA.Immagine as imgBooster1, boostA.prezzo as prezzoBooster1, boostA.quantita as quantFlacone3,ric.quantita_booster_1 as qtBooster1,"
        + "boostB.descrizione as booster2, boostB.Immagine as imgBooster2, boostB.prezzo as prezzoBooster2, boostB.quantita as quantFlacone4, ric.quantita_booster_2 as qtBooster2,"
        + "prodC.descrizione as prodotto3, prodC.Immagine as immagine3, prodC.prezzo as prezzo3, prodC.quantita as quantFlacone5, prodC.pressione as pressione3, ric.quantita_prod_3 as quantita3,"
        + "ric.minuti_posa_tratt as minutiPosa, rituali.descrizione as rituale, rituali.ID as ritualeId, rituali.tempo as tempo, prodD.descrizione as prodottoCasa1, prodD.Immagine as immagineCasa1, prodE.descrizione as prodottoCasa2, prodE.Immagine as immagineCasa2, prodF.descrizione as prodottoCasa3, prodF.Immagine as immagineCasa3"
        + " FROM Prodotti prodA"
        + " INNER JOIN Ricette ric ON prodA.id = ric.prodotto_1"
        + " INNER JOIN Prodotti prodB ON prodB.id = ric.prodotto_2"
        + " LEFT JOIN Booster boostA ON boostA.id = ric.booster_1"
        + " LEFT JOIN Booster boostB ON boostB.id = ric.booster_2"
        + " LEFT JOIN Prodotti prodC ON prodC.id = ric.prodotto_3_leave_in"
        + " LEFT JOIN Prodotti prodD ON prodD.id = ric.prodottocasa_1"
        + " LEFT JOIN Prodotti prodE ON prodE.id = ric.prodottocasa_2"
        + " LEFT JOIN Prodotti prodF ON prodF.id = ric.prodottocasa_3"
        + " INNER JOIN Rituali ON ric.rituale = Rituali.ID"
        + " WHERE ric.spessore = ? AND ric.texture = ? AND ric.condizione = ? AND ric.trattamento = ? AND ric.inestetismo_1 = '' AND ric.inestetismo_2 = '' AND ric.inestetismo_3 = ''";
    // Four matches the four ? placeholders. The three inestetismo comparisons are against literals
    // in the SQL text and take no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments are bound in placeholder order: 1 spessore, 2 texture, 3 condizione, 4
    // trattamento. Reordering these blocks would silently compare each value against the wrong
    // column.
    int _argIndex = 1;
    // Any null filter binds SQL NULL. Its "= ?" test is then never true, so a null spessore,
    // texture, condizione or trattamento yields an empty list.
    if (spessore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, spessore);
    }
    _argIndex = 2;
    if (texture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, texture);
    }
    _argIndex = 3;
    if (condizione == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, condizione);
    }
    _argIndex = 4;
    if (trattamento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, trattamento);
    }
    // Binding is done once here, outside compute(), so a change in the tables reruns the query
    // with the same four filter values.
    return new ComputableLiveData<List<IlluminaResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IlluminaResult> compute() {
        if (_observer == null) {
          // All four tables in the join are watched. For example, an edit to a Booster row
          // refreshes the results even though no recipe changed.
          _observer = new Observer("Prodotti","Ricette","Booster","Rituali") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The weak registration is held alive by the _observer field above, as in getAll.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // These lookups resolve the SQL aliases. A mismatch between an alias and the name here
          // throws IllegalArgumentException on the first compute.
          final int _cursorIndexOfProdotto1 = _cursor.getColumnIndexOrThrow("prodotto1");
          final int _cursorIndexOfImmagine1 = _cursor.getColumnIndexOrThrow("immagine1");
          final int _cursorIndexOfPrezzo1 = _cursor.getColumnIndexOrThrow("prezzo1");
          final int _cursorIndexOfQuantFlacone1 = _cursor.getColumnIndexOrThrow("quantFlacone1");
          final int _cursorIndexOfPressione1 = _cursor.getColumnIndexOrThrow("pressione1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfProdotto2 = _cursor.getColumnIndexOrThrow("prodotto2");
          final int _cursorIndexOfImmagine2 = _cursor.getColumnIndexOrThrow("immagine2");
          final int _cursorIndexOfPrezzo2 = _cursor.getColumnIndexOrThrow("prezzo2");
          final int _cursorIndexOfQuantFlacone2 = _cursor.getColumnIndexOrThrow("quantFlacone2");
          final int _cursorIndexOfPressione2 = _cursor.getColumnIndexOrThrow("pressione2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfBooster1 = _cursor.getColumnIndexOrThrow("booster1");
          final int _cursorIndexOfImgBooster1 = _cursor.getColumnIndexOrThrow("imgBooster1");
          final int _cursorIndexOfPrezzoBooster1 = _cursor.getColumnIndexOrThrow("prezzoBooster1");
          final int _cursorIndexOfQuantFlacone3 = _cursor.getColumnIndexOrThrow("quantFlacone3");
          final int _cursorIndexOfQtBooster1 = _cursor.getColumnIndexOrThrow("qtBooster1");
          final int _cursorIndexOfBooster2 = _cursor.getColumnIndexOrThrow("booster2");
          final int _cursorIndexOfImgBooster2 = _cursor.getColumnIndexOrThrow("imgBooster2");
          final int _cursorIndexOfPrezzoBooster2 = _cursor.getColumnIndexOrThrow("prezzoBooster2");
          final int _cursorIndexOfQuantFlacone4 = _cursor.getColumnIndexOrThrow("quantFlacone4");
          final int _cursorIndexOfQtBooster2 = _cursor.getColumnIndexOrThrow("qtBooster2");
          final int _cursorIndexOfProdotto3 = _cursor.getColumnIndexOrThrow("prodotto3");
          final int _cursorIndexOfImmagine3 = _cursor.getColumnIndexOrThrow("immagine3");
          final int _cursorIndexOfPrezzo3 = _cursor.getColumnIndexOrThrow("prezzo3");
          final int _cursorIndexOfQuantFlacone5 = _cursor.getColumnIndexOrThrow("quantFlacone5");
          final int _cursorIndexOfPressione3 = _cursor.getColumnIndexOrThrow("pressione3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfMinutiPosa = _cursor.getColumnIndexOrThrow("minutiPosa");
          final int _cursorIndexOfRituale = _cursor.getColumnIndexOrThrow("rituale");
          final int _cursorIndexOfRitualeId = _cursor.getColumnIndexOrThrow("ritualeId");
          final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
          final int _cursorIndexOfProdottoCasa1 = _cursor.getColumnIndexOrThrow("prodottoCasa1");
          final int _cursorIndexOfImmagineCasa1 = _cursor.getColumnIndexOrThrow("immagineCasa1");
          final int _cursorIndexOfProdottoCasa2 = _cursor.getColumnIndexOrThrow("prodottoCasa2");
          final int _cursorIndexOfImmagineCasa2 = _cursor.getColumnIndexOrThrow("immagineCasa2");
          final int _cursorIndexOfProdottoCasa3 = _cursor.getColumnIndexOrThrow("prodottoCasa3");
          final int _cursorIndexOfImmagineCasa3 = _cursor.getColumnIndexOrThrow("immagineCasa3");
          // Presized to the row count. No match gives an empty list, not null.
          final List<IlluminaResult> _result = new ArrayList<IlluminaResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IlluminaResult _item;
            _item = new IlluminaResult();
            final String _tmpProdotto1;
            // Product descriptions come through as strings. For the LEFT JOINed slots (booster,
            // prodotto3 and casa), a recipe with no reference yields the cursor's NULL result
            // here.
            _tmpProdotto1 = _cursor.getString(_cursorIndexOfProdotto1);
            _item.setProdotto1(_tmpProdotto1);
            final String _tmpImmagine1;
            _tmpImmagine1 = _cursor.getString(_cursorIndexOfImmagine1);
            _item.setImmagine1(_tmpImmagine1);
            final float _tmpPrezzo1;
            // Prices and pressures are read as float and bottle quantities as int, with no isNull
            // check. The columns from LEFT JOINed tables can therefore be NULL without surfacing
            // as null.
            _tmpPrezzo1 = _cursor.getFloat(_cursorIndexOfPrezzo1);
            _item.setPrezzo1(_tmpPrezzo1);
            final int _tmpQuantFlacone1;
            _tmpQuantFlacone1 = _cursor.getInt(_cursorIndexOfQuantFlacone1);
            _item.setQuantFlacone1(_tmpQuantFlacone1);
            final float _tmpPressione1;
            _tmpPressione1 = _cursor.getFloat(_cursorIndexOfPressione1);
            _item.setPressione1(_tmpPressione1);
            final String _tmpQuantita1;
            // quantita1 is read with getString even though it holds a recipe quantity. SQLite
            // returns a numeric value in text form, so a stored 30 arrives as "30".
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpProdotto2;
            _tmpProdotto2 = _cursor.getString(_cursorIndexOfProdotto2);
            _item.setProdotto2(_tmpProdotto2);
            final String _tmpImmagine2;
            _tmpImmagine2 = _cursor.getString(_cursorIndexOfImmagine2);
            _item.setImmagine2(_tmpImmagine2);
            final float _tmpPrezzo2;
            _tmpPrezzo2 = _cursor.getFloat(_cursorIndexOfPrezzo2);
            _item.setPrezzo2(_tmpPrezzo2);
            final int _tmpQuantFlacone2;
            _tmpQuantFlacone2 = _cursor.getInt(_cursorIndexOfQuantFlacone2);
            _item.setQuantFlacone2(_tmpQuantFlacone2);
            final float _tmpPressione2;
            _tmpPressione2 = _cursor.getFloat(_cursorIndexOfPressione2);
            _item.setPressione2(_tmpPressione2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpBooster1;
            // booster1 and its image, price and quantity come from the boostA LEFT JOIN. They all
            // describe the same booster, or all come from the same absent match.
            _tmpBooster1 = _cursor.getString(_cursorIndexOfBooster1);
            _item.setBooster1(_tmpBooster1);
            final String _tmpImgBooster1;
            _tmpImgBooster1 = _cursor.getString(_cursorIndexOfImgBooster1);
            _item.setImgBooster1(_tmpImgBooster1);
            final float _tmpPrezzoBooster1;
            _tmpPrezzoBooster1 = _cursor.getFloat(_cursorIndexOfPrezzoBooster1);
            _item.setPrezzoBooster1(_tmpPrezzoBooster1);
            final int _tmpQuantFlacone3;
            _tmpQuantFlacone3 = _cursor.getInt(_cursorIndexOfQuantFlacone3);
            _item.setQuantFlacone3(_tmpQuantFlacone3);
            final String _tmpQtBooster1;
            // qtBooster1 comes from the recipe row itself, not from the Booster join. It can
            // therefore hold a value even when boostA found no match.
            _tmpQtBooster1 = _cursor.getString(_cursorIndexOfQtBooster1);
            _item.setQtBooster1(_tmpQtBooster1);
            final String _tmpBooster2;
            _tmpBooster2 = _cursor.getString(_cursorIndexOfBooster2);
            _item.setBooster2(_tmpBooster2);
            final String _tmpImgBooster2;
            _tmpImgBooster2 = _cursor.getString(_cursorIndexOfImgBooster2);
            _item.setImgBooster2(_tmpImgBooster2);
            final float _tmpPrezzoBooster2;
            _tmpPrezzoBooster2 = _cursor.getFloat(_cursorIndexOfPrezzoBooster2);
            _item.setPrezzoBooster2(_tmpPrezzoBooster2);
            final int _tmpQuantFlacone4;
            _tmpQuantFlacone4 = _cursor.getInt(_cursorIndexOfQuantFlacone4);
            _item.setQuantFlacone4(_tmpQuantFlacone4);
            final String _tmpQtBooster2;
            _tmpQtBooster2 = _cursor.getString(_cursorIndexOfQtBooster2);
            _item.setQtBooster2(_tmpQtBooster2);
            final String _tmpProdotto3;
            // The prodotto3 fields come from the prodC join on prodotto_3_leave_in. When that
            // reference is absent, every column in this group is NULL.
            _tmpProdotto3 = _cursor.getString(_cursorIndexOfProdotto3);
            _item.setProdotto3(_tmpProdotto3);
            final String _tmpImmagine3;
            _tmpImmagine3 = _cursor.getString(_cursorIndexOfImmagine3);
            _item.setImmagine3(_tmpImmagine3);
            final float _tmpPrezzo3;
            _tmpPrezzo3 = _cursor.getFloat(_cursorIndexOfPrezzo3);
            _item.setPrezzo3(_tmpPrezzo3);
            final int _tmpQuantFlacone5;
            _tmpQuantFlacone5 = _cursor.getInt(_cursorIndexOfQuantFlacone5);
            _item.setQuantFlacone5(_tmpQuantFlacone5);
            final float _tmpPressione3;
            _tmpPressione3 = _cursor.getFloat(_cursorIndexOfPressione3);
            _item.setPressione3(_tmpPressione3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpMinutiPosa;
            // minutiPosa is a recipe column read as text, like the other recipe quantities.
            _tmpMinutiPosa = _cursor.getString(_cursorIndexOfMinutiPosa);
            _item.setMinutiPosa(_tmpMinutiPosa);
            final String _tmpRituale;
            _tmpRituale = _cursor.getString(_cursorIndexOfRituale);
            _item.setRituale(_tmpRituale);
            final int _tmpRitualeId;
            // ritualeId comes from the INNER JOIN on Rituali. For any row that survives the join,
            // Rituali.ID equals a non-NULL ric.rituale, so the int read here is a real id.
            _tmpRitualeId = _cursor.getInt(_cursorIndexOfRitualeId);
            _item.setRitualeId(_tmpRitualeId);
            final String _tmpTempo;
            _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
            _item.setTempo(_tmpTempo);
            final String _tmpProdottoCasa1;
            // The three casa products keep only description and image. No price or quantity
            // columns are selected for them.
            _tmpProdottoCasa1 = _cursor.getString(_cursorIndexOfProdottoCasa1);
            _item.setProdottoCasa1(_tmpProdottoCasa1);
            final String _tmpImmagineCasa1;
            _tmpImmagineCasa1 = _cursor.getString(_cursorIndexOfImmagineCasa1);
            _item.setImmagineCasa1(_tmpImmagineCasa1);
            final String _tmpProdottoCasa2;
            _tmpProdottoCasa2 = _cursor.getString(_cursorIndexOfProdottoCasa2);
            _item.setProdottoCasa2(_tmpProdottoCasa2);
            final String _tmpImmagineCasa2;
            _tmpImmagineCasa2 = _cursor.getString(_cursorIndexOfImmagineCasa2);
            _item.setImmagineCasa2(_tmpImmagineCasa2);
            final String _tmpProdottoCasa3;
            _tmpProdottoCasa3 = _cursor.getString(_cursorIndexOfProdottoCasa3);
            _item.setProdottoCasa3(_tmpProdottoCasa3);
            final String _tmpImmagineCasa3;
            _tmpImmagineCasa3 = _cursor.getString(_cursorIndexOfImmagineCasa3);
            _item.setImmagineCasa3(_tmpImmagineCasa3);
            _result.add(_item);
          }
          // Each recompute builds a new list, so observers can compare it to the previous emission
          // by reference.
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing on finalize returns the statement to the pool once this LiveData object is
        // unreachable.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same as getResults, except that inestetismo_1 must equal the given inestetismo1 while
   * inestetismo_2 and inestetismo_3 must still equal the empty literal.
   */
  @Override
  public LiveData<List<IlluminaResult>> getResults1(Integer spessore, Integer texture,
      Integer condizione, Integer trattamento, String inestetismo1) {
    // This SELECT list and join chain are identical to getResults. Only the final WHERE clause
    // differs, so both mappings read the same aliases.
    final String _sql = "SELECT prodA.descrizione as prodotto1, prodA.immagine as immagine1, prodA.prezzo as prezzo1, prodA.quantita as quantFlacone1, prodA.pressione as pressione1, ric.quantita_prod_1 as quantita1, prodB.descrizione as prodotto2, prodB.immagine as immagine2, prodB.prezzo as prezzo2, prodB.quantita as quantFlacone2, prodb.pressione as pressione2 ,ric.quantita_prod_2 as quantita2,"
        + "boostA.descrizione as booster1, boostA.Immagine as imgBooster1, boostA.prezzo as prezzoBooster1, boostA.quantita as quantFlacone3, ric.quantita_booster_1 as qtBooster1,"
        + "boostB.descrizione as booster2, boostB.Immagine as imgBooster2, boostB.prezzo as prezzoBooster2, boostB.quantita as quantFlacone4,  ric.quantita_booster_2 as qtBooster2,"
        + "prodC.descrizione as prodotto3, prodC.Immagine as immagine3, prodC.prezzo as prezzo3, prodC.quantita as quantFlacone5, prodC.pressione as pressione3, ric.quantita_prod_3 as quantita3,"
        + "ric.minuti_posa_tratt as minutiPosa, rituali.descrizione as rituale, rituali.ID as ritualeId, rituali.tempo as tempo,"
        + "prodD.descrizione as prodottoCasa1, prodD.Immagine as immagineCasa1, prodE.descrizione as prodottoCasa2, prodE.Immagine as immagineCasa2, prodF.descrizione as prodottoCasa3, prodF.Immagine as immagineCasa3"
        + " FROM Prodotti prodA"
        + " INNER JOIN Ricette ric ON prodA.id = ric.prodotto_1"
        + " INNER JOIN Prodotti prodB ON prodB.id = ric.prodotto_2"
        + " LEFT JOIN Booster boostA ON boostA.id = ric.booster_1"
        + " LEFT JOIN Booster boostB ON boostB.id = ric.booster_2"
        + " LEFT JOIN Prodotti prodC ON prodC.id = ric.prodotto_3_leave_in"
        + " LEFT JOIN Prodotti prodD ON prodD.id = ric.prodottocasa_1"
        + " LEFT JOIN Prodotti prodE ON prodE.id = ric.prodottocasa_2"
        + " LEFT JOIN Prodotti prodF ON prodF.id = ric.prodottocasa_3"
        + " INNER JOIN Rituali ON ric.rituale = Rituali.ID"
        + " WHERE ric.spessore = ? AND ric.texture = ? AND ric.condizione = ? AND ric.trattamento = ? AND ric.inestetismo_1 = ? AND ric.inestetismo_2 = '' AND ric.inestetismo_3 = ''";
    // Five arguments: the four numeric filters plus the inestetismo1 string at position 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Positions 1 to 4 are bound exactly as in getResults. A null value again makes its condition
    // unmatched.
    int _argIndex = 1;
    if (spessore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, spessore);
    }
    _argIndex = 2;
    if (texture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, texture);
    }
    _argIndex = 3;
    if (condizione == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, condizione);
    }
    _argIndex = 4;
    if (trattamento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, trattamento);
    }
    // The fifth placeholder compares only inestetismo_1. Example: inestetismo1 "X" matches a
    // recipe with inestetismo_1 "X", but not one that holds "X" only in inestetismo_2.
    _argIndex = 5;
    // A null inestetismo1 binds SQL NULL, so "inestetismo_1 = NULL" rejects every row and the list
    // is empty.
    if (inestetismo1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The value is bound with bindString, so the comparison is between text values exactly as
      // passed.
      _statement.bindString(_argIndex, inestetismo1);
    }
    return new ComputableLiveData<List<IlluminaResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IlluminaResult> compute() {
        if (_observer == null) {
          // The observer watches the same four tables as getResults, because the join reads from
          // all of them.
          _observer = new Observer("Prodotti","Ricette","Booster","Rituali") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query uses the statement bound above, with its five values fixed for the life of
        // this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column resolution matches getResults one-to-one, because the SELECT lists are the
          // same.
          final int _cursorIndexOfProdotto1 = _cursor.getColumnIndexOrThrow("prodotto1");
          final int _cursorIndexOfImmagine1 = _cursor.getColumnIndexOrThrow("immagine1");
          final int _cursorIndexOfPrezzo1 = _cursor.getColumnIndexOrThrow("prezzo1");
          final int _cursorIndexOfQuantFlacone1 = _cursor.getColumnIndexOrThrow("quantFlacone1");
          final int _cursorIndexOfPressione1 = _cursor.getColumnIndexOrThrow("pressione1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfProdotto2 = _cursor.getColumnIndexOrThrow("prodotto2");
          final int _cursorIndexOfImmagine2 = _cursor.getColumnIndexOrThrow("immagine2");
          final int _cursorIndexOfPrezzo2 = _cursor.getColumnIndexOrThrow("prezzo2");
          final int _cursorIndexOfQuantFlacone2 = _cursor.getColumnIndexOrThrow("quantFlacone2");
          final int _cursorIndexOfPressione2 = _cursor.getColumnIndexOrThrow("pressione2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfBooster1 = _cursor.getColumnIndexOrThrow("booster1");
          final int _cursorIndexOfImgBooster1 = _cursor.getColumnIndexOrThrow("imgBooster1");
          final int _cursorIndexOfPrezzoBooster1 = _cursor.getColumnIndexOrThrow("prezzoBooster1");
          final int _cursorIndexOfQuantFlacone3 = _cursor.getColumnIndexOrThrow("quantFlacone3");
          final int _cursorIndexOfQtBooster1 = _cursor.getColumnIndexOrThrow("qtBooster1");
          final int _cursorIndexOfBooster2 = _cursor.getColumnIndexOrThrow("booster2");
          final int _cursorIndexOfImgBooster2 = _cursor.getColumnIndexOrThrow("imgBooster2");
          final int _cursorIndexOfPrezzoBooster2 = _cursor.getColumnIndexOrThrow("prezzoBooster2");
          final int _cursorIndexOfQuantFlacone4 = _cursor.getColumnIndexOrThrow("quantFlacone4");
          final int _cursorIndexOfQtBooster2 = _cursor.getColumnIndexOrThrow("qtBooster2");
          final int _cursorIndexOfProdotto3 = _cursor.getColumnIndexOrThrow("prodotto3");
          final int _cursorIndexOfImmagine3 = _cursor.getColumnIndexOrThrow("immagine3");
          final int _cursorIndexOfPrezzo3 = _cursor.getColumnIndexOrThrow("prezzo3");
          final int _cursorIndexOfQuantFlacone5 = _cursor.getColumnIndexOrThrow("quantFlacone5");
          final int _cursorIndexOfPressione3 = _cursor.getColumnIndexOrThrow("pressione3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfMinutiPosa = _cursor.getColumnIndexOrThrow("minutiPosa");
          final int _cursorIndexOfRituale = _cursor.getColumnIndexOrThrow("rituale");
          final int _cursorIndexOfRitualeId = _cursor.getColumnIndexOrThrow("ritualeId");
          final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
          final int _cursorIndexOfProdottoCasa1 = _cursor.getColumnIndexOrThrow("prodottoCasa1");
          final int _cursorIndexOfImmagineCasa1 = _cursor.getColumnIndexOrThrow("immagineCasa1");
          final int _cursorIndexOfProdottoCasa2 = _cursor.getColumnIndexOrThrow("prodottoCasa2");
          final int _cursorIndexOfImmagineCasa2 = _cursor.getColumnIndexOrThrow("immagineCasa2");
          final int _cursorIndexOfProdottoCasa3 = _cursor.getColumnIndexOrThrow("prodottoCasa3");
          final int _cursorIndexOfImmagineCasa3 = _cursor.getColumnIndexOrThrow("immagineCasa3");
          // If no recipe matches the five filters, the list is empty, not null.
          final List<IlluminaResult> _result = new ArrayList<IlluminaResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IlluminaResult _item;
            _item = new IlluminaResult();
            final String _tmpProdotto1;
            _tmpProdotto1 = _cursor.getString(_cursorIndexOfProdotto1);
            _item.setProdotto1(_tmpProdotto1);
            final String _tmpImmagine1;
            _tmpImmagine1 = _cursor.getString(_cursorIndexOfImmagine1);
            _item.setImmagine1(_tmpImmagine1);
            final float _tmpPrezzo1;
            _tmpPrezzo1 = _cursor.getFloat(_cursorIndexOfPrezzo1);
            _item.setPrezzo1(_tmpPrezzo1);
            final int _tmpQuantFlacone1;
            _tmpQuantFlacone1 = _cursor.getInt(_cursorIndexOfQuantFlacone1);
            _item.setQuantFlacone1(_tmpQuantFlacone1);
            final float _tmpPressione1;
            _tmpPressione1 = _cursor.getFloat(_cursorIndexOfPressione1);
            _item.setPressione1(_tmpPressione1);
            final String _tmpQuantita1;
            // As in getResults, recipe quantity columns are read as text, not numbers.
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpProdotto2;
            _tmpProdotto2 = _cursor.getString(_cursorIndexOfProdotto2);
            _item.setProdotto2(_tmpProdotto2);
            final String _tmpImmagine2;
            _tmpImmagine2 = _cursor.getString(_cursorIndexOfImmagine2);
            _item.setImmagine2(_tmpImmagine2);
            final float _tmpPrezzo2;
            _tmpPrezzo2 = _cursor.getFloat(_cursorIndexOfPrezzo2);
            _item.setPrezzo2(_tmpPrezzo2);
            final int _tmpQuantFlacone2;
            _tmpQuantFlacone2 = _cursor.getInt(_cursorIndexOfQuantFlacone2);
            _item.setQuantFlacone2(_tmpQuantFlacone2);
            final float _tmpPressione2;
            _tmpPressione2 = _cursor.getFloat(_cursorIndexOfPressione2);
            _item.setPressione2(_tmpPressione2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpBooster1;
            _tmpBooster1 = _cursor.getString(_cursorIndexOfBooster1);
            _item.setBooster1(_tmpBooster1);
            final String _tmpImgBooster1;
            _tmpImgBooster1 = _cursor.getString(_cursorIndexOfImgBooster1);
            _item.setImgBooster1(_tmpImgBooster1);
            final float _tmpPrezzoBooster1;
            _tmpPrezzoBooster1 = _cursor.getFloat(_cursorIndexOfPrezzoBooster1);
            _item.setPrezzoBooster1(_tmpPrezzoBooster1);
            final int _tmpQuantFlacone3;
            _tmpQuantFlacone3 = _cursor.getInt(_cursorIndexOfQuantFlacone3);
            _item.setQuantFlacone3(_tmpQuantFlacone3);
            final String _tmpQtBooster1;
            _tmpQtBooster1 = _cursor.getString(_cursorIndexOfQtBooster1);
            _item.setQtBooster1(_tmpQtBooster1);
            final String _tmpBooster2;
            _tmpBooster2 = _cursor.getString(_cursorIndexOfBooster2);
            _item.setBooster2(_tmpBooster2);
            final String _tmpImgBooster2;
            _tmpImgBooster2 = _cursor.getString(_cursorIndexOfImgBooster2);
            _item.setImgBooster2(_tmpImgBooster2);
            final float _tmpPrezzoBooster2;
            _tmpPrezzoBooster2 = _cursor.getFloat(_cursorIndexOfPrezzoBooster2);
            _item.setPrezzoBooster2(_tmpPrezzoBooster2);
            final int _tmpQuantFlacone4;
            _tmpQuantFlacone4 = _cursor.getInt(_cursorIndexOfQuantFlacone4);
            _item.setQuantFlacone4(_tmpQuantFlacone4);
            final String _tmpQtBooster2;
            _tmpQtBooster2 = _cursor.getString(_cursorIndexOfQtBooster2);
            _item.setQtBooster2(_tmpQtBooster2);
            final String _tmpProdotto3;
            _tmpProdotto3 = _cursor.getString(_cursorIndexOfProdotto3);
            _item.setProdotto3(_tmpProdotto3);
            final String _tmpImmagine3;
            _tmpImmagine3 = _cursor.getString(_cursorIndexOfImmagine3);
            _item.setImmagine3(_tmpImmagine3);
            final float _tmpPrezzo3;
            _tmpPrezzo3 = _cursor.getFloat(_cursorIndexOfPrezzo3);
            _item.setPrezzo3(_tmpPrezzo3);
            final int _tmpQuantFlacone5;
            _tmpQuantFlacone5 = _cursor.getInt(_cursorIndexOfQuantFlacone5);
            _item.setQuantFlacone5(_tmpQuantFlacone5);
            final float _tmpPressione3;
            _tmpPressione3 = _cursor.getFloat(_cursorIndexOfPressione3);
            _item.setPressione3(_tmpPressione3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpMinutiPosa;
            _tmpMinutiPosa = _cursor.getString(_cursorIndexOfMinutiPosa);
            _item.setMinutiPosa(_tmpMinutiPosa);
            final String _tmpRituale;
            _tmpRituale = _cursor.getString(_cursorIndexOfRituale);
            _item.setRituale(_tmpRituale);
            final int _tmpRitualeId;
            // Non-null for the reason given in getResults: the Rituali join is INNER.
            _tmpRitualeId = _cursor.getInt(_cursorIndexOfRitualeId);
            _item.setRitualeId(_tmpRitualeId);
            final String _tmpTempo;
            _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
            _item.setTempo(_tmpTempo);
            final String _tmpProdottoCasa1;
            _tmpProdottoCasa1 = _cursor.getString(_cursorIndexOfProdottoCasa1);
            _item.setProdottoCasa1(_tmpProdottoCasa1);
            final String _tmpImmagineCasa1;
            _tmpImmagineCasa1 = _cursor.getString(_cursorIndexOfImmagineCasa1);
            _item.setImmagineCasa1(_tmpImmagineCasa1);
            final String _tmpProdottoCasa2;
            _tmpProdottoCasa2 = _cursor.getString(_cursorIndexOfProdottoCasa2);
            _item.setProdottoCasa2(_tmpProdottoCasa2);
            final String _tmpImmagineCasa2;
            _tmpImmagineCasa2 = _cursor.getString(_cursorIndexOfImmagineCasa2);
            _item.setImmagineCasa2(_tmpImmagineCasa2);
            final String _tmpProdottoCasa3;
            _tmpProdottoCasa3 = _cursor.getString(_cursorIndexOfProdottoCasa3);
            _item.setProdottoCasa3(_tmpProdottoCasa3);
            final String _tmpImmagineCasa3;
            _tmpImmagineCasa3 = _cursor.getString(_cursorIndexOfImmagineCasa3);
            _item.setImmagineCasa3(_tmpImmagineCasa3);
            _result.add(_item);
          }
          // Each new list is published to the LiveData by ComputableLiveData after compute()
          // returns.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as this ComputableLiveData, so it is released here and not
        // after each query.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Matches recipes with the four numeric filters whose first two inestetismo columns hold the two
   * given values in either order, and whose inestetismo_3 equals the empty literal.
   */
  @Override
  public LiveData<List<IlluminaResult>> getResults2(Integer spessore, Integer texture,
      Integer condizione, Integer trattamento, String inestetismo1, String inestetismo2) {
    // The same SELECT and joins as getResults. Only the WHERE clause differs, with two OR groups.
    final String _sql = "SELECT prodA.descrizione as prodotto1, prodA.immagine as immagine1, prodA.prezzo as prezzo1, prodA.quantita as quantFlacone1, prodA.pressione as pressione1, ric.quantita_prod_1 as quantita1, prodB.descrizione as prodotto2, prodB.immagine as immagine2, prodB.prezzo as prezzo2, prodB.quantita as quantFlacone2, prodb.pressione as pressione2 ,ric.quantita_prod_2 as quantita2,"
        + "boostA.descrizione as booster1, boostA.Immagine as imgBooster1, boostA.prezzo as prezzoBooster1, boostA.quantita as quantFlacone3, ric.quantita_booster_1 as qtBooster1,"
        + "boostB.descrizione as booster2, boostB.Immagine as imgBooster2, boostB.prezzo as prezzoBooster2, boostB.quantita as quantFlacone4, ric.quantita_booster_2 as qtBooster2,"
        + "prodC.descrizione as prodotto3, prodC.Immagine as immagine3, prodC.prezzo as prezzo3, prodC.quantita as quantFlacone5, prodC.pressione as pressione3, ric.quantita_prod_3 as quantita3,"
        + "ric.minuti_posa_tratt as minutiPosa, rituali.descrizione as rituale, rituali.ID as ritualeId, rituali.tempo as tempo, prodD.descrizione as prodottoCasa1, prodD.Immagine as immagineCasa1, prodE.descrizione as prodottoCasa2, prodE.Immagine as immagineCasa2, prodF.descrizione as prodottoCasa3, prodF.Immagine as immagineCasa3"
        + " FROM Prodotti prodA"
        + " INNER JOIN Ricette ric ON prodA.id = ric.prodotto_1"
        + " INNER JOIN Prodotti prodB ON prodB.id = ric.prodotto_2"
        + " LEFT JOIN Booster boostA ON boostA.id = ric.booster_1"
        + " LEFT JOIN Booster boostB ON boostB.id = ric.booster_2"
        + " LEFT JOIN Prodotti prodC ON prodC.id = ric.prodotto_3_leave_in"
        + " LEFT JOIN Prodotti prodD ON prodD.id = ric.prodottocasa_1"
        + " LEFT JOIN Prodotti prodE ON prodE.id = ric.prodottocasa_2"
        + " LEFT JOIN Prodotti prodF ON prodF.id = ric.prodottocasa_3"
        + " INNER JOIN Rituali ON ric.rituale = Rituali.ID"
        + " WHERE ric.spessore = ? AND ric.texture = ? AND ric.condizione = ? AND ric.trattamento = ? AND (ric.inestetismo_1 = ? or ric.inestetismo_2 = ?) AND (ric.inestetismo_2 = ? or ric.inestetismo_1 = ?) AND ric.inestetismo_3 = ''";
    // Eight placeholders but only six distinct inputs: each inestetismo string is bound twice,
    // once for each column it may sit in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (spessore == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, spessore);
    }
    _argIndex = 2;
    if (texture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, texture);
    }
    _argIndex = 3;
    if (condizione == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, condizione);
    }
    _argIndex = 4;
    if (trattamento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, trattamento);
    }
    // Positions 5 and 6 both receive inestetismo1, so the first OR group reads "inestetismo_1 =
    // inestetismo1 or inestetismo_2 = inestetismo1".
    _argIndex = 5;
    if (inestetismo1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inestetismo1);
    }
    _argIndex = 6;
    if (inestetismo1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inestetismo1);
    }
    // Positions 7 and 8 both receive inestetismo2, so the second group tests whether either column
    // equals inestetismo2. Example: inputs "A", "B" match a recipe stored as (B, A). The first
    // group passes via inestetismo_2 = A, and the second passes via inestetismo_1 = B.
    _argIndex = 7;
    // With equal inputs, "A" and "A", a recipe stored as (A, C) satisfies both groups through
    // inestetismo_1 alone. A null in either input makes its group unmatched and the list empty.
    if (inestetismo2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inestetismo2);
    }
    _argIndex = 8;
    if (inestetismo2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inestetismo2);
    }
    return new ComputableLiveData<List<IlluminaResult>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IlluminaResult> compute() {
        if (_observer == null) {
          // As in the other result queries, the observer covers every table in the join.
          _observer = new Observer("Prodotti","Ricette","Booster","Rituali") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // This runs with all eight bound values, which stay fixed for every recompute of this
        // LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same alias set as the other result queries. A change to the shared SELECT must be
          // mirrored in all three mappings.
          final int _cursorIndexOfProdotto1 = _cursor.getColumnIndexOrThrow("prodotto1");
          final int _cursorIndexOfImmagine1 = _cursor.getColumnIndexOrThrow("immagine1");
          final int _cursorIndexOfPrezzo1 = _cursor.getColumnIndexOrThrow("prezzo1");
          final int _cursorIndexOfQuantFlacone1 = _cursor.getColumnIndexOrThrow("quantFlacone1");
          final int _cursorIndexOfPressione1 = _cursor.getColumnIndexOrThrow("pressione1");
          final int _cursorIndexOfQuantita1 = _cursor.getColumnIndexOrThrow("quantita1");
          final int _cursorIndexOfProdotto2 = _cursor.getColumnIndexOrThrow("prodotto2");
          final int _cursorIndexOfImmagine2 = _cursor.getColumnIndexOrThrow("immagine2");
          final int _cursorIndexOfPrezzo2 = _cursor.getColumnIndexOrThrow("prezzo2");
          final int _cursorIndexOfQuantFlacone2 = _cursor.getColumnIndexOrThrow("quantFlacone2");
          final int _cursorIndexOfPressione2 = _cursor.getColumnIndexOrThrow("pressione2");
          final int _cursorIndexOfQuantita2 = _cursor.getColumnIndexOrThrow("quantita2");
          final int _cursorIndexOfBooster1 = _cursor.getColumnIndexOrThrow("booster1");
          final int _cursorIndexOfImgBooster1 = _cursor.getColumnIndexOrThrow("imgBooster1");
          final int _cursorIndexOfPrezzoBooster1 = _cursor.getColumnIndexOrThrow("prezzoBooster1");
          final int _cursorIndexOfQuantFlacone3 = _cursor.getColumnIndexOrThrow("quantFlacone3");
          final int _cursorIndexOfQtBooster1 = _cursor.getColumnIndexOrThrow("qtBooster1");
          final int _cursorIndexOfBooster2 = _cursor.getColumnIndexOrThrow("booster2");
          final int _cursorIndexOfImgBooster2 = _cursor.getColumnIndexOrThrow("imgBooster2");
          final int _cursorIndexOfPrezzoBooster2 = _cursor.getColumnIndexOrThrow("prezzoBooster2");
          final int _cursorIndexOfQuantFlacone4 = _cursor.getColumnIndexOrThrow("quantFlacone4");
          final int _cursorIndexOfQtBooster2 = _cursor.getColumnIndexOrThrow("qtBooster2");
          final int _cursorIndexOfProdotto3 = _cursor.getColumnIndexOrThrow("prodotto3");
          final int _cursorIndexOfImmagine3 = _cursor.getColumnIndexOrThrow("immagine3");
          final int _cursorIndexOfPrezzo3 = _cursor.getColumnIndexOrThrow("prezzo3");
          final int _cursorIndexOfQuantFlacone5 = _cursor.getColumnIndexOrThrow("quantFlacone5");
          final int _cursorIndexOfPressione3 = _cursor.getColumnIndexOrThrow("pressione3");
          final int _cursorIndexOfQuantita3 = _cursor.getColumnIndexOrThrow("quantita3");
          final int _cursorIndexOfMinutiPosa = _cursor.getColumnIndexOrThrow("minutiPosa");
          final int _cursorIndexOfRituale = _cursor.getColumnIndexOrThrow("rituale");
          final int _cursorIndexOfRitualeId = _cursor.getColumnIndexOrThrow("ritualeId");
          final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
          final int _cursorIndexOfProdottoCasa1 = _cursor.getColumnIndexOrThrow("prodottoCasa1");
          final int _cursorIndexOfImmagineCasa1 = _cursor.getColumnIndexOrThrow("immagineCasa1");
          final int _cursorIndexOfProdottoCasa2 = _cursor.getColumnIndexOrThrow("prodottoCasa2");
          final int _cursorIndexOfImmagineCasa2 = _cursor.getColumnIndexOrThrow("immagineCasa2");
          final int _cursorIndexOfProdottoCasa3 = _cursor.getColumnIndexOrThrow("prodottoCasa3");
          final int _cursorIndexOfImmagineCasa3 = _cursor.getColumnIndexOrThrow("immagineCasa3");
          // An empty cursor gives an empty list.
          final List<IlluminaResult> _result = new ArrayList<IlluminaResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IlluminaResult _item;
            _item = new IlluminaResult();
            final String _tmpProdotto1;
            _tmpProdotto1 = _cursor.getString(_cursorIndexOfProdotto1);
            _item.setProdotto1(_tmpProdotto1);
            final String _tmpImmagine1;
            _tmpImmagine1 = _cursor.getString(_cursorIndexOfImmagine1);
            _item.setImmagine1(_tmpImmagine1);
            final float _tmpPrezzo1;
            _tmpPrezzo1 = _cursor.getFloat(_cursorIndexOfPrezzo1);
            _item.setPrezzo1(_tmpPrezzo1);
            final int _tmpQuantFlacone1;
            _tmpQuantFlacone1 = _cursor.getInt(_cursorIndexOfQuantFlacone1);
            _item.setQuantFlacone1(_tmpQuantFlacone1);
            final float _tmpPressione1;
            _tmpPressione1 = _cursor.getFloat(_cursorIndexOfPressione1);
            _item.setPressione1(_tmpPressione1);
            final String _tmpQuantita1;
            // Quantity columns keep the text form the cursor returns.
            _tmpQuantita1 = _cursor.getString(_cursorIndexOfQuantita1);
            _item.setQuantita1(_tmpQuantita1);
            final String _tmpProdotto2;
            _tmpProdotto2 = _cursor.getString(_cursorIndexOfProdotto2);
            _item.setProdotto2(_tmpProdotto2);
            final String _tmpImmagine2;
            _tmpImmagine2 = _cursor.getString(_cursorIndexOfImmagine2);
            _item.setImmagine2(_tmpImmagine2);
            final float _tmpPrezzo2;
            _tmpPrezzo2 = _cursor.getFloat(_cursorIndexOfPrezzo2);
            _item.setPrezzo2(_tmpPrezzo2);
            final int _tmpQuantFlacone2;
            _tmpQuantFlacone2 = _cursor.getInt(_cursorIndexOfQuantFlacone2);
            _item.setQuantFlacone2(_tmpQuantFlacone2);
            final float _tmpPressione2;
            _tmpPressione2 = _cursor.getFloat(_cursorIndexOfPressione2);
            _item.setPressione2(_tmpPressione2);
            final String _tmpQuantita2;
            _tmpQuantita2 = _cursor.getString(_cursorIndexOfQuantita2);
            _item.setQuantita2(_tmpQuantita2);
            final String _tmpBooster1;
            _tmpBooster1 = _cursor.getString(_cursorIndexOfBooster1);
            _item.setBooster1(_tmpBooster1);
            final String _tmpImgBooster1;
            _tmpImgBooster1 = _cursor.getString(_cursorIndexOfImgBooster1);
            _item.setImgBooster1(_tmpImgBooster1);
            final float _tmpPrezzoBooster1;
            _tmpPrezzoBooster1 = _cursor.getFloat(_cursorIndexOfPrezzoBooster1);
            _item.setPrezzoBooster1(_tmpPrezzoBooster1);
            final int _tmpQuantFlacone3;
            _tmpQuantFlacone3 = _cursor.getInt(_cursorIndexOfQuantFlacone3);
            _item.setQuantFlacone3(_tmpQuantFlacone3);
            final String _tmpQtBooster1;
            _tmpQtBooster1 = _cursor.getString(_cursorIndexOfQtBooster1);
            _item.setQtBooster1(_tmpQtBooster1);
            final String _tmpBooster2;
            _tmpBooster2 = _cursor.getString(_cursorIndexOfBooster2);
            _item.setBooster2(_tmpBooster2);
            final String _tmpImgBooster2;
            _tmpImgBooster2 = _cursor.getString(_cursorIndexOfImgBooster2);
            _item.setImgBooster2(_tmpImgBooster2);
            final float _tmpPrezzoBooster2;
            _tmpPrezzoBooster2 = _cursor.getFloat(_cursorIndexOfPrezzoBooster2);
            _item.setPrezzoBooster2(_tmpPrezzoBooster2);
            final int _tmpQuantFlacone4;
            _tmpQuantFlacone4 = _cursor.getInt(_cursorIndexOfQuantFlacone4);
            _item.setQuantFlacone4(_tmpQuantFlacone4);
            final String _tmpQtBooster2;
            _tmpQtBooster2 = _cursor.getString(_cursorIndexOfQtBooster2);
            _item.setQtBooster2(_tmpQtBooster2);
            final String _tmpProdotto3;
            _tmpProdotto3 = _cursor.getString(_cursorIndexOfProdotto3);
            _item.setProdotto3(_tmpProdotto3);
            final String _tmpImmagine3;
            _tmpImmagine3 = _cursor.getString(_cursorIndexOfImmagine3);
            _item.setImmagine3(_tmpImmagine3);
            final float _tmpPrezzo3;
            _tmpPrezzo3 = _cursor.getFloat(_cursorIndexOfPrezzo3);
            _item.setPrezzo3(_tmpPrezzo3);
            final int _tmpQuantFlacone5;
            _tmpQuantFlacone5 = _cursor.getInt(_cursorIndexOfQuantFlacone5);
            _item.setQuantFlacone5(_tmpQuantFlacone5);
            final float _tmpPressione3;
            _tmpPressione3 = _cursor.getFloat(_cursorIndexOfPressione3);
            _item.setPressione3(_tmpPressione3);
            final String _tmpQuantita3;
            _tmpQuantita3 = _cursor.getString(_cursorIndexOfQuantita3);
            _item.setQuantita3(_tmpQuantita3);
            final String _tmpMinutiPosa;
            _tmpMinutiPosa = _cursor.getString(_cursorIndexOfMinutiPosa);
            _item.setMinutiPosa(_tmpMinutiPosa);
            final String _tmpRituale;
            _tmpRituale = _cursor.getString(_cursorIndexOfRituale);
            _item.setRituale(_tmpRituale);
            final int _tmpRitualeId;
            // Non-null because of the INNER JOIN on Rituali, as in getResults.
            _tmpRitualeId = _cursor.getInt(_cursorIndexOfRitualeId);
            _item.setRitualeId(_tmpRitualeId);
            final String _tmpTempo;
            _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
            _item.setTempo(_tmpTempo);
            final String _tmpProdottoCasa1;
            _tmpProdottoCasa1 = _cursor.getString(_cursorIndexOfProdottoCasa1);
            _item.setProdottoCasa1(_tmpProdottoCasa1);
            final String _tmpImmagineCasa1;
            _tmpImmagineCasa1 = _cursor.getString(_cursorIndexOfImmagineCasa1);
            _item.setImmagineCasa1(_tmpImmagineCasa1);
            final String _tmpProdottoCasa2;
            _tmpProdottoCasa2 = _cursor.getString(_cursorIndexOfProdottoCasa2);
            _item.setProdottoCasa2(_tmpProdottoCasa2);
            final String _tmpImmagineCasa2;
            _tmpImmagineCasa2 = _cursor.getString(_cursorIndexOfImmagineCasa2);
            _item.setImmagineCasa2(_tmpImmagineCasa2);
            final String _tmpProdottoCasa3;
            _tmpProdottoCasa3 = _cursor.getString(_cursorIndexOfProdottoCasa3);
            _item.setProdottoCasa3(_tmpProdottoCasa3);
            final String _tmpImmagineCasa3;
            _tmpImmagineCasa3 = _cursor.getString(_cursorIndexOfImmagineCasa3);
            _item.setImmagineCasa3(_tmpImmagineCasa3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here and releasing in finalize below mirrors the other LiveData queries.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronously returns every Prodotti row except those whose ID is 8, 9 or 10, in ascending ID
   * order. It blocks the caller and does not refresh on later changes.
   */
  @Override
  public List<Product> getProdotti() {
    // A row with a NULL ID is also excluded: "ID <> 8" evaluates to NULL for it, and WHERE keeps
    // only true rows. The isNull branch below therefore never fires for this query.
    final String _sql = "SELECT * FROM Prodotti WHERE ID <> 8 AND ID <> 9 AND ID <> 10 ORDER BY ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread with no arguments bound, since the excluded ids are
    // literals in the SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Descrizione");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Immagine");
      final int _cursorIndexOfScheda = _cursor.getColumnIndexOrThrow("Scheda");
      final int _cursorIndexOfPrezzo = _cursor.getColumnIndexOrThrow("Prezzo");
      final int _cursorIndexOfQuantita = _cursor.getColumnIndexOrThrow("Quantita");
      final int _cursorIndexOfPressione = _cursor.getColumnIndexOrThrow("Pressione");
      // Presized from getCount. If every row is excluded, the result is an empty list, not null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // ID is read with the same boxed-Integer handling as in getAll.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpScheda;
        _tmpScheda = _cursor.getString(_cursorIndexOfScheda);
        _item.setScheda(_tmpScheda);
        final float _tmpPrezzo;
        // The primitive columns are read without null checks, as in getAll.
        _tmpPrezzo = _cursor.getFloat(_cursorIndexOfPrezzo);
        _item.setPrezzo(_tmpPrezzo);
        final int _tmpQuantita;
        _tmpQuantita = _cursor.getInt(_cursorIndexOfQuantita);
        _item.setQuantita(_tmpQuantita);
        final float _tmpPressione;
        _tmpPressione = _cursor.getFloat(_cursorIndexOfPressione);
        _item.setPressione(_tmpPressione);
        _result.add(_item);
      }
      // ORDER BY ID fixes the list order, unlike getAll.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because this one-shot query never
      // reuses it.
      _statement.release();
    }
  }
}
