/*
 * Builds the Room database for the app from a prebuilt SQLite file whose name depends on the
 * device language, and hands out one shared instance. get caches the result of create. create
 * picks the language with getLanguage, forms the file name with DB_NAME, removes any local copy of
 * that file and builds Room with an asset-copying open helper. Callers reach each table through
 * the abstract DAO accessors, which Room's generated subclass implements. Because the language is
 * read only when the instance is created, a locale change while the process runs keeps the old
 * database.
 */
package sm.eleven.sensus.domain.viewmodel;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.AssetSQLiteOpenHelperFactory;

import java.util.Locale;

import sm.eleven.sensus.domain.dao.AlisaDao;
import sm.eleven.sensus.domain.dao.BoosterDao;
import sm.eleven.sensus.domain.dao.ColorDao;
import sm.eleven.sensus.domain.dao.ColorFastDao;
import sm.eleven.sensus.domain.dao.ColorGiuliettaDao;
import sm.eleven.sensus.domain.dao.ColorM3kDao;
import sm.eleven.sensus.domain.dao.ColorM3kGraceDao;
import sm.eleven.sensus.domain.dao.CondizioneDao;
import sm.eleven.sensus.domain.dao.ContentDao;
import sm.eleven.sensus.domain.dao.DirectColorMixerDao;
import sm.eleven.sensus.domain.dao.FromProdottiDao;
import sm.eleven.sensus.domain.dao.InestetismoDao;
import sm.eleven.sensus.domain.dao.NuanceDao;
import sm.eleven.sensus.domain.dao.NuanceFastDao;
import sm.eleven.sensus.domain.dao.NuanceGiuliettaDao;
import sm.eleven.sensus.domain.dao.NuanceMK3Dao;
import sm.eleven.sensus.domain.dao.NuanceMK3GraceDao;
import sm.eleven.sensus.domain.dao.ProductDao;
import sm.eleven.sensus.domain.dao.RitualiDao;
import sm.eleven.sensus.domain.dao.SpessoreDao;
import sm.eleven.sensus.domain.dao.TextureDao;
import sm.eleven.sensus.domain.dao.TrattamentoDao;
import sm.eleven.sensus.domain.table.Alisa;
import sm.eleven.sensus.domain.table.Booster;
import sm.eleven.sensus.domain.table.Color;
import sm.eleven.sensus.domain.table.ColorFast;
import sm.eleven.sensus.domain.table.ColorGiulietta;
import sm.eleven.sensus.domain.table.ColorM3k;
import sm.eleven.sensus.domain.table.ColorM3kGrace;
import sm.eleven.sensus.domain.table.Condizione;
import sm.eleven.sensus.domain.table.Content;
import sm.eleven.sensus.domain.table.DirectColorMixer;
import sm.eleven.sensus.domain.table.FromProdotti;
import sm.eleven.sensus.domain.table.Inestetismo;
import sm.eleven.sensus.domain.table.Nuance;
import sm.eleven.sensus.domain.table.NuanceFast;
import sm.eleven.sensus.domain.table.NuanceGiulietta;
import sm.eleven.sensus.domain.table.NuanceMK3;
import sm.eleven.sensus.domain.table.NuanceMK3Grace;
import sm.eleven.sensus.domain.table.Product;
import sm.eleven.sensus.domain.table.Rituale;
import sm.eleven.sensus.domain.table.Spessore;
import sm.eleven.sensus.domain.table.Texture;
import sm.eleven.sensus.domain.table.Trattamento;

/**
 * Room creates tables only for the classes listed here and checks DAO queries against them at
 * compile time, so a new entity must be added to this list.
 */
@Database(entities = {
        Product.class,
        Texture.class,
        Trattamento.class,
        Inestetismo.class,
        Condizione.class,
        Booster.class,
        Alisa.class,
        Spessore.class,
        Rituale.class,

        // Colour mixing
        Color.class,
        Nuance.class,
        Content.class,
        ColorM3k.class,
        NuanceMK3.class,
        ColorFast.class,
        NuanceFast.class,
        ColorGiulietta.class,
        NuanceGiulietta.class,

        // direct colour mixer
        DirectColorMixer.class,

        ColorM3kGrace.class,
        NuanceMK3Grace.class,
        FromProdotti.class
}, version = 3, views = {
}, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Holds the shared instance; volatile makes the write done inside the synchronized get visible
    // to other threads.
    private static volatile AppDatabase INSTANCE;
    // Forms the database file name, so the language "de" gives Sensus_de.sqlite3.
    private static String DB_NAME(String language) {
        return "Sensus_" + language + ".sqlite3";
    }
    private static String getLanguage() {
        // Uses only the language part of the default locale, so fr_CA and fr_FR both yield "fr".
        // Any language outside the twelve listed, such as "ja", falls back to "en" and opens
        // Sensus_en.sqlite3.
        String lang = Locale.getDefault().getLanguage();
        switch (lang) {
            case "en":// English
            case "pt":// Portuguese
            case "ru":// Russian
            case "de":// German
            case "it":// Italian
            case "cs":// Czech
            case "nl":// Dutch
            case "bg":// Bulgarian
            case "fr":// French
            case "sq":// Albanian
            case "pl":// Polish
            case "es":// Spanish
                return lang;
            default:
                return "en";
        }
    }

    // Synchronized on the class, so two threads calling at once cannot both see null and run
    // create twice.
    synchronized static AppDatabase get(Context context) {
        if (INSTANCE == null) {
            INSTANCE = create(context);
        }
        return INSTANCE;
    }

    // Each call builds a new database object and deletes the local file first, so only get reuses
    // the cached instance.
    static AppDatabase create(final Context context) {
        final String dbName = DB_NAME(getLanguage());
        // delete any existing database file so it is copied again from the assets
        context.getDatabasePath(dbName).delete();
        // Passing the application context keeps the built database from holding the context given
        // here, which may belong to a shorter-lived component. allowMainThreadQueries lets DAO
        // calls run on the main thread, where Room would otherwise throw.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, dbName)
                .allowMainThreadQueries()
                // copy asset / copy database elements at first start
                .openHelperFactory(new AssetSQLiteOpenHelperFactory())
                .build();
    }

    // Room generates the body of each abstract DAO accessor below, and each returns a DAO bound to
    // this database.
    public abstract ProductDao productDao();

    public abstract FromProdottiDao fromProdottiDao();

    public abstract TextureDao textureDao();

    public abstract TrattamentoDao trattamentoDao();

    public abstract InestetismoDao inestetismoDao();

    public abstract CondizioneDao condizioneDao();

    public abstract BoosterDao boosterDao();

    public abstract AlisaDao alisaDao();

    public abstract SpessoreDao spessoreDao();

    public abstract RitualiDao ritualiDao();

    public abstract ColorDao colorDao();

    public abstract NuanceDao nuanceDao();

    public abstract ContentDao contentDao();

    public abstract ColorM3kDao colorM3kDao();

    public abstract NuanceMK3Dao nuanceMK3Dao();

    public abstract ColorFastDao colorFastDao();

    public abstract NuanceFastDao nuanceFastDao();

    public abstract ColorGiuliettaDao colorGiuliettaDao();

    public abstract NuanceGiuliettaDao nuanceGiuliettaDao();

    public abstract ColorM3kGraceDao colorM3kGraceDao();

    public abstract NuanceMK3GraceDao nuanceMK3GraceDao();

    // direct color mixer
    public abstract DirectColorMixerDao directColorMixerDao();
}
