/*
 * Declares numeric user levels, a fixed viewer login pair, and the operations an implementation
 * provides to look up levels, authenticate, and add, change or remove users stored through a
 * PasswordFileHandler.
 */
package au.com.lorvozo.pressnet.security;

public interface AdminHandler
{
	/**
	 * Levels rise from FAILED at 0 to 5; CardsAccessConfigFile.getAccessLevel returns FAILED for
	 * unknown names.
	 */
	static final int FAILED = 0;
	static final int VIEWER = 1;
	static final int MASTER = 2;
	static final int SUPERVISOR = 3;
	static final int ADMINISTRATOR = 4;
	static final int LORVOZO = 5;
	
    public static final String VIEWER_LOGIN = "viewer";
    public static final String VIEWER_PASSWORD = "reweiv"; //Viewer backwords
    
    public int getUserLevel (String login);
	public boolean authenticate(String login, String password, int level);
	public void setPasswordFile(PasswordFileHandler passwordFile);
	public PasswordFileHandler getPasswordFile();
	public void addUser(
        String login,
		String password,
		int level);
	public void setUser(String login, String newPassword, int newLevel);
	public void removeUser(String login);
}
