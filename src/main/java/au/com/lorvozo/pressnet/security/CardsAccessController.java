/*
 * Static helpers fold a config's row in the shared file's name list and a base access level into
 * one number, (row + 1) * 100 + level, and split such numbers apart again. They also build and
 * parse display names of the form level, " ** ", config name. For example, a config in row 2 with
 * base level 3 gives 303.
 */
package au.com.lorvozo.pressnet.security;

import java.util.Vector;

/*
 * Everything above 100 is a special addition access level;
 * Below 100 are the normal access levels and should be handled elsewhere
 */
public class CardsAccessController  {

	/**
	 * Fetched once when the class loads; the table model also takes its file from here.
	 */
	private static CardsAccessConfigFile cacf = CardsAccessConfigFile.getInstance();
	public final static int offset = 100;
	public final static String specialAccessLevelNameFormat = " ** ";

	public static CardsAccessConfigFile getCardsAccessConfigFile() {
		return cacf;
	}

	/**
	 * Returns ACCESS_LEVEL[1] when the name list is empty or the decoded row lies past its end;
	 * otherwise the name is built from the config's own access level and its name.
	 */
	public static String getSpecialAccessLevelName(int specialAccessLevel) {
		
		Vector list = cacf.getConfigNames();
		String specialAccessLevelName = PasswordTableModel.ACCESS_LEVEL[1];
		int row = getRow(specialAccessLevel);

		if (list.size() < 1 || list.size() <= row) {
			return specialAccessLevelName;
		} else {
			String configName = (String) list.get(row);
			if (configName != null) {
				specialAccessLevelName = transformIntoSpicalAccessLevelName(
						PasswordTableModel.ACCESS_LEVEL[cacf.getAccessLevel(configName)], configName);
			}
			return specialAccessLevelName;
		}
	}

	public static int getSpecialAccessLevel(String userName) { // the name is
																// AccessLevel
																// ** ConfigName
		int indexOfConfig = userName.indexOf(specialAccessLevelNameFormat) + specialAccessLevelNameFormat.length();
		String configName = userName.substring(indexOfConfig);
		String accessLevel = userName.substring(0, indexOfConfig);
		System.out.println("Config and Access Level: " + configName + " " + accessLevel);
		return CardsAccessController.computeSpecialAccessLevelByConfig(configName,
				PasswordTableModel.getAccessLevel(accessLevel));
	}

	public static String transformIntoSpicalAccessLevelName(String accessLevel, String configName) {
		return new StringBuffer().append(accessLevel).append(specialAccessLevelNameFormat).append(configName)
				.toString();
	}

	public static String getConfigNameBySpeicalAccessLevel(int specialAccessLevel) {
		return (String) cacf.getConfigNames().get(getRow(specialAccessLevel));
	}

	public static boolean isCardAccessible(String configName, int cardAddress) {
		return cacf.isCardInList(configName, cardAddress);
	}

	/**
	 * When the user has no config, the level read from the file is returned without encoding.
	 */
	public static int computeSpecialAccessLevelByUser(String userName) {
		String configName = cacf.getConfigNameByUser(userName);
		int pureAccess = cacf.getAccessLevel(configName);
		if (configName != null) {
			return computeSpecialAccessLevelByConfig(configName, pureAccess);
		} else {
			return pureAccess;
		}
	}

	public static int computeSpecialAccessLevelByConfig(String configName, int accessLevel) {
		return computeSpecialAccessLevel(getRowOfConfig(configName), accessLevel);
	}

	private static int getRowOfConfig(String configName) {
		// Gives -1 for an unknown name, which encodes to (-1 + 1) * 100 + level, the bare level.
		return cacf.getConfigNames().indexOf(configName);
	}

	/**
	 * For 303: 303 % 100 = 3, and (303 - 3) / 100 - 1 = 2, so row 2.
	 */
	private static int getRow(int specialAccessLevel) {
		return (specialAccessLevel - computeActualAccessLevel(specialAccessLevel)) / offset - 1;
	}

	private static int computeSpecialAccessLevel(int row, int accessLevel) {
		return (row + 1) * offset + accessLevel;
	}

	public static int computeActualAccessLevel(int specialAccessLevel) {
		return specialAccessLevel % offset;
	}
}
