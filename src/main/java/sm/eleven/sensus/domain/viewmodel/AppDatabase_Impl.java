/*
 * Opens the database through a RoomOpenHelper whose delegate creates and drops nothing and accepts
 * whatever schema it finds, then hands out one DAO instance per type. TABLES feeds both the
 * invalidation tracker and clearAllTables, so a table must be listed there before a DAO may
 * observe it, and clearAllTables empties exactly the listed ones. Each DAO accessor builds its DAO
 * on first call under the instance lock and returns that same object afterwards, so every caller
 * shares it. The open callback stores the connection and starts the tracker before the builder's
 * callbacks see the database.
 */
package sm.eleven.sensus.domain.viewmodel;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sm.eleven.sensus.domain.dao.AlisaDao;
import sm.eleven.sensus.domain.dao.AlisaDao_Impl;
import sm.eleven.sensus.domain.dao.BoosterDao;
import sm.eleven.sensus.domain.dao.BoosterDao_Impl;
import sm.eleven.sensus.domain.dao.ColorDao;
import sm.eleven.sensus.domain.dao.ColorDao_Impl;
import sm.eleven.sensus.domain.dao.ColorFastDao;
import sm.eleven.sensus.domain.dao.ColorFastDao_Impl;
import sm.eleven.sensus.domain.dao.ColorGiuliettaDao;
import sm.eleven.sensus.domain.dao.ColorGiuliettaDao_Impl;
import sm.eleven.sensus.domain.dao.ColorM3kDao;
import sm.eleven.sensus.domain.dao.ColorM3kDao_Impl;
import sm.eleven.sensus.domain.dao.ColorM3kGraceDao;
import sm.eleven.sensus.domain.dao.ColorM3kGraceDao_Impl;
import sm.eleven.sensus.domain.dao.CondizioneDao;
import sm.eleven.sensus.domain.dao.CondizioneDao_Impl;
import sm.eleven.sensus.domain.dao.ContentDao;
import sm.eleven.sensus.domain.dao.ContentDao_Impl;
import sm.eleven.sensus.domain.dao.DirectColorMixerDao;
import sm.eleven.sensus.domain.dao.DirectColorMixerDao_Impl;
import sm.eleven.sensus.domain.dao.FromProdottiDao;
import sm.eleven.sensus.domain.dao.FromProdottiDao_Impl;
import sm.eleven.sensus.domain.dao.InestetismoDao;
import sm.eleven.sensus.domain.dao.InestetismoDao_Impl;
import sm.eleven.sensus.domain.dao.NuanceDao;
import sm.eleven.sensus.domain.dao.NuanceDao_Impl;
import sm.eleven.sensus.domain.dao.NuanceFastDao;
import sm.eleven.sensus.domain.dao.NuanceFastDao_Impl;
import sm.eleven.sensus.domain.dao.NuanceGiuliettaDao;
import sm.eleven.sensus.domain.dao.NuanceGiuliettaDao_Impl;
import sm.eleven.sensus.domain.dao.NuanceMK3Dao;
import sm.eleven.sensus.domain.dao.NuanceMK3Dao_Impl;
import sm.eleven.sensus.domain.dao.NuanceMK3GraceDao;
import sm.eleven.sensus.domain.dao.NuanceMK3GraceDao_Impl;
import sm.eleven.sensus.domain.dao.ProductDao;
import sm.eleven.sensus.domain.dao.ProductDao_Impl;
import sm.eleven.sensus.domain.dao.RitualiDao;
import sm.eleven.sensus.domain.dao.RitualiDao_Impl;
import sm.eleven.sensus.domain.dao.SpessoreDao;
import sm.eleven.sensus.domain.dao.SpessoreDao_Impl;
import sm.eleven.sensus.domain.dao.TextureDao;
import sm.eleven.sensus.domain.dao.TextureDao_Impl;
import sm.eleven.sensus.domain.dao.TrattamentoDao;
import sm.eleven.sensus.domain.dao.TrattamentoDao_Impl;

/**
 * The AppDatabase that Room builds. The tables and their rows come with the database file copied
 * from the assets, so nothing is created here; the DAOs are made on first use and kept.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  // Static, because the RoomDatabase constructor asks for the tracker before any instance field
  // of this class is set.
  private static final String[] TABLES = {
      "Prodotti", "Ricette", "Booster", "Rituali", "Condizione", "Inestetismo", "Spessore",
      "Texture", "Trattamento", "Content", "Colors", "ColorMix_Mc2", "ColorMix_M3k",
      "ColorMix_Giulietta", "ColorMix_ColorGrace", "Intensa_FastColor", "Morbida_FastColor",
      "Nuances_Mc2", "Nuances_M3k", "Nuances_Giulietta", "Nuances_ColorGrace", "Nuances_Fast",
      "CTC_Mc2", "CTM_Mc2", "CTL_Mc2", "TSTC_Mc2", "TSTM_Mc2", "TSTL_Mc2", "BCIC_Mc2",
      "BCIM_Mc2", "BCIL_Mc2", "CTC_M3k", "CTM_M3k", "CTL_M3k", "TSTC_M3k", "TSTM_M3k",
      "TSTL_M3k", "BCIC_M3k", "BCIM_M3k", "BCIL_M3k", "CTC_Giulietta", "CTM_Giulietta",
      "CTL_Giulietta", "TSTC_Giulietta", "TSTM_Giulietta", "TSTL_Giulietta", "BCIC_Giulietta",
      "BCIM_Giulietta", "BCIL_Giulietta", "CTC_ColorGrace", "CTM_ColorGrace", "CTL_ColorGrace",
      "TSTC_ColorGrace", "TSTM_ColorGrace", "TSTL_ColorGrace", "BCIC_ColorGrace",
      "BCIM_ColorGrace", "BCIL_ColorGrace", "Pastel", "Bang", "Fluo"};

  /**
   * Each DAO field stays null until its accessor's first call and is read and written only under
   * the lock on this database.
   */
  private ProductDao _productDao;
  private FromProdottiDao _fromProdottiDao;
  private TextureDao _textureDao;
  private TrattamentoDao _trattamentoDao;
  private InestetismoDao _inestetismoDao;
  private CondizioneDao _condizioneDao;
  private BoosterDao _boosterDao;
  private AlisaDao _alisaDao;
  private SpessoreDao _spessoreDao;
  private RitualiDao _ritualiDao;
  private ColorDao _colorDao;
  private NuanceDao _nuanceDao;
  private ContentDao _contentDao;
  private ColorM3kDao _colorM3kDao;
  private NuanceMK3Dao _nuanceMK3Dao;
  private ColorFastDao _colorFastDao;
  private NuanceFastDao _nuanceFastDao;
  private ColorGiuliettaDao _colorGiuliettaDao;
  private NuanceGiuliettaDao _nuanceGiuliettaDao;
  private ColorM3kGraceDao _colorM3kGraceDao;
  private NuanceMK3GraceDao _nuanceMK3GraceDao;
  private DirectColorMixerDao _directColorMixerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version handed to Room; the two strings closing this call are the identity
    // hashes Room stores in the file and compares on later opens, equal here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The copied file already holds every table. Its user_version is 0, so Room takes it
        // through onCreate, which then only checks it and adds its own identity table.
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No destructive migration is set up, so Room never calls this.
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the builder and is null when none were, hence
        // the check.
        if (mCallbacks != null) {
          // The size is read once before looping, so a callback added while the loop runs is not
          // called.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the RoomDatabase before the tracker and the builder's
        // callbacks are handed it.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables in TABLES, which is what lets
        // observing DAO queries re-run after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is the one of the shipped file; there is no generated schema to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      // The file is copied afresh at every start, so one fixed identity is all Room needs to keep.
    }, "sensus-3", "sensus-3");
    // Uses the name the builder gave; a null name would make the helper open an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, by default the framework SQLite one.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Every table that a DAO observes must be named here: the tracker refuses observers of any
   * other table.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so an exception in any of them rolls back the lot and
      // no table is left half cleared.
      super.beginTransaction();
      for (String _table : TABLES) {
        // Every listed table is emptied, the rows copied from the assets included, not only rows
        // the app wrote.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks success only after the last DELETE, so endTransaction commits all of them together.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure, so this method never leaves its own transaction
      // open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, and a caller's outer transaction stays open after
      // endTransaction, so in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProductDao productDao() {
    // The lock on this database makes two threads asking at once get the same DAO rather than two.
    synchronized(this) {
      if(_productDao == null) {
        // The DAO gets this database, so its queries run on the connection and tracker set up
        // above.
        _productDao = new ProductDao_Impl(this);
      }
      return _productDao;
    }
  }

  @Override
  public FromProdottiDao fromProdottiDao() {
    synchronized(this) {
      if(_fromProdottiDao == null) {
        _fromProdottiDao = new FromProdottiDao_Impl(this);
      }
      return _fromProdottiDao;
    }
  }

  @Override
  public TextureDao textureDao() {
    synchronized(this) {
      if(_textureDao == null) {
        _textureDao = new TextureDao_Impl(this);
      }
      return _textureDao;
    }
  }

  @Override
  public TrattamentoDao trattamentoDao() {
    synchronized(this) {
      if(_trattamentoDao == null) {
        _trattamentoDao = new TrattamentoDao_Impl(this);
      }
      return _trattamentoDao;
    }
  }

  @Override
  public InestetismoDao inestetismoDao() {
    synchronized(this) {
      if(_inestetismoDao == null) {
        _inestetismoDao = new InestetismoDao_Impl(this);
      }
      return _inestetismoDao;
    }
  }

  @Override
  public CondizioneDao condizioneDao() {
    synchronized(this) {
      if(_condizioneDao == null) {
        _condizioneDao = new CondizioneDao_Impl(this);
      }
      return _condizioneDao;
    }
  }

  @Override
  public BoosterDao boosterDao() {
    synchronized(this) {
      if(_boosterDao == null) {
        _boosterDao = new BoosterDao_Impl(this);
      }
      return _boosterDao;
    }
  }

  @Override
  public AlisaDao alisaDao() {
    synchronized(this) {
      if(_alisaDao == null) {
        // Same lazy pattern; its entity Alisa has no fields, yet the DAO is built like the others.
        _alisaDao = new AlisaDao_Impl(this);
      }
      return _alisaDao;
    }
  }

  @Override
  public SpessoreDao spessoreDao() {
    synchronized(this) {
      if(_spessoreDao == null) {
        _spessoreDao = new SpessoreDao_Impl(this);
      }
      return _spessoreDao;
    }
  }

  @Override
  public RitualiDao ritualiDao() {
    synchronized(this) {
      if(_ritualiDao == null) {
        _ritualiDao = new RitualiDao_Impl(this);
      }
      return _ritualiDao;
    }
  }

  @Override
  public ColorDao colorDao() {
    synchronized(this) {
      if(_colorDao == null) {
        // One ColorDao serves every colour mixer, as the Colors table is shared by all of them.
        _colorDao = new ColorDao_Impl(this);
      }
      return _colorDao;
    }
  }

  @Override
  public NuanceDao nuanceDao() {
    synchronized(this) {
      if(_nuanceDao == null) {
        _nuanceDao = new NuanceDao_Impl(this);
      }
      return _nuanceDao;
    }
  }

  @Override
  public ContentDao contentDao() {
    synchronized(this) {
      if(_contentDao == null) {
        _contentDao = new ContentDao_Impl(this);
      }
      return _contentDao;
    }
  }

  @Override
  public ColorM3kDao colorM3kDao() {
    synchronized(this) {
      if(_colorM3kDao == null) {
        _colorM3kDao = new ColorM3kDao_Impl(this);
      }
      return _colorM3kDao;
    }
  }

  @Override
  public NuanceMK3Dao nuanceMK3Dao() {
    synchronized(this) {
      if(_nuanceMK3Dao == null) {
        _nuanceMK3Dao = new NuanceMK3Dao_Impl(this);
      }
      return _nuanceMK3Dao;
    }
  }

  @Override
  public ColorFastDao colorFastDao() {
    synchronized(this) {
      if(_colorFastDao == null) {
        // One DAO for both fast mix tables, Intensa_FastColor and Morbida_FastColor.
        _colorFastDao = new ColorFastDao_Impl(this);
      }
      return _colorFastDao;
    }
  }

  @Override
  public NuanceFastDao nuanceFastDao() {
    synchronized(this) {
      if(_nuanceFastDao == null) {
        _nuanceFastDao = new NuanceFastDao_Impl(this);
      }
      return _nuanceFastDao;
    }
  }

  @Override
  public ColorGiuliettaDao colorGiuliettaDao() {
    synchronized(this) {
      if(_colorGiuliettaDao == null) {
        _colorGiuliettaDao = new ColorGiuliettaDao_Impl(this);
      }
      return _colorGiuliettaDao;
    }
  }

  @Override
  public NuanceGiuliettaDao nuanceGiuliettaDao() {
    synchronized(this) {
      if(_nuanceGiuliettaDao == null) {
        // Its rows come back as Nuance, which name the colours of a Giulietta mix.
        _nuanceGiuliettaDao = new NuanceGiuliettaDao_Impl(this);
      }
      return _nuanceGiuliettaDao;
    }
  }

  @Override
  public ColorM3kGraceDao colorM3kGraceDao() {
    synchronized(this) {
      if(_colorM3kGraceDao == null) {
        _colorM3kGraceDao = new ColorM3kGraceDao_Impl(this);
      }
      return _colorM3kGraceDao;
    }
  }

  @Override
  public NuanceMK3GraceDao nuanceMK3GraceDao() {
    synchronized(this) {
      if(_nuanceMK3GraceDao == null) {
        _nuanceMK3GraceDao = new NuanceMK3GraceDao_Impl(this);
      }
      return _nuanceMK3GraceDao;
    }
  }

  @Override
  public DirectColorMixerDao directColorMixerDao() {
    synchronized(this) {
      if(_directColorMixerDao == null) {
        // All three palettes, Pastel, Bang and Fluo, are read through this one DAO.
        _directColorMixerDao = new DirectColorMixerDao_Impl(this);
      }
      return _directColorMixerDao;
    }
  }
}
