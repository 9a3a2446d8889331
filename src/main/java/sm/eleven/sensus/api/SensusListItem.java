package sm.eleven.sensus.api;

/**
 * A saved item as the saved list shows it. The date is "yyyy-MM-dd HH:mm:ss".
 */
public interface SensusListItem {

    String getConfigName();

    String getConfigDate();

    String getConfigDescription();

    MixerConfiguration.MixerService getConfigService();

    String getConfigItems();
}
