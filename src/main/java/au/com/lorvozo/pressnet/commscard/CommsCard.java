/*
 * Detects which kind of comms card is attached through the CommandManager and, for a PR_PC2 card,
 * switches off its sensor card discovery, network list generation and message printing. It does
 * this by writing single bytes at addresses read from a per-version properties file. The
 * constructor runs update at once, so the type is known as soon as the object exists, and update
 * can be called again to detect the card afresh. update sets commsCardType, and the helpers share
 * pr_pc2CommsCardProperties, which validateProperties must find complete before getPropertyAsInt
 * reads from it.
 */
package au.com.lorvozo.pressnet.commscard;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.log4j.Category;

public class CommsCard {
	private static Category logCat = Category.getInstance("commscard.CommsCard");
	
	public final static int NO_CARD=0;
	public final static int SLOG=1;
	public final static int PR_PC2=2;
	
	/**
	 * The leading slash makes the resource path absolute, so the file is looked up from the
	 * classpath root.
	 */
	private static final String PR_PC2_PROPERTIES_FILE_PATH="/au/com/lorvozo/pressnet/commscard/";
	private static final String PR_PC2_PROPERTIES_FILE_PREFIX="pr_pc";
	private static final String PR_PC2_PROPERTIES_FILE_SUFFIX=".properties";
	
	// Required properties keys
	private static final String DISABLE_DISCOVERY_ADDR_KEY="disable_discovery_addr";
	private static final String DISABLE_NETWORK_LIST_ADDR_KEY="disable_network_list_addr";
	private static final String PRINT_MESSAGES_ADDR_KEY="print_messages_addr";
	
	// 	List of keys that must be in properties file...
	private static final String [] REQUIRED_PROPERTIES = {
		DISABLE_DISCOVERY_ADDR_KEY, DISABLE_NETWORK_LIST_ADDR_KEY, PRINT_MESSAGES_ADDR_KEY};
	
	
	protected int commsCardType=NO_CARD;

	/**
	 * Both come from the first two bytes of the card's version reply. Java bytes are signed, so a
	 * byte above 127 comes out negative here and in the file name.
	 */
	protected int pr_pc2MajorVersion;
	protected int pr_pc2MinorVersion;

	protected Properties pr_pc2CommsCardProperties;
	
	protected CommandManager commandManager;
	
	public CommsCard(CommandManager commandManager)
	{
		this.commandManager = commandManager;
		update();
	}

	public int getCommsCardType()
	{
		return commsCardType;
	}
	
	public String getCommsCardName()
	{
		String out = "";
		
		// Any value other than the three constants gives UNKNOWN.
		switch(commsCardType)
		{
			case NO_CARD : out ="NO_CARD";
			break;
			case SLOG    : out ="SLOG";
			break;
			case PR_PC2  : out ="PR_PC2";
			break;
			default      : out ="UNKNOWN";
		}
		
		return out;
	}
	
	public void update()
	{
		boolean commsCardPresent=false;
		boolean slogCard=false;
		try
		{
			// A serial number of zero and a failed query both mean no card, and nothing more is
			// asked of the card.
			commsCardPresent=(commandManager.getCommsCardSerialNumber()!=0);
		} catch (CommsCardException cce)
		{
			commsCardPresent=false;
		}

		if(commsCardPresent)
		{
			try
			{
				// A null reply or a CommsCardException marks a SLOG card. Any non-null reply makes
				// the card PR_PC2, even if the properties or the memory writes below fail.
				byte pr_pc2VersionBuffer[] = commandManager.getCommsCardVersion();
			
				if (pr_pc2VersionBuffer == null)
				{
					slogCard = true;
				}
				else
				{
					int vIndex=0;
					pr_pc2MajorVersion=pr_pc2VersionBuffer[vIndex];
					vIndex++;
					pr_pc2MinorVersion =  pr_pc2VersionBuffer[vIndex];
				
					//Try to load it from JAR
					// Only the major version names the file. For example, major 1 with minor 5
					// or minor 12 gives pr_pc1.properties.
					String versionMajor = String.valueOf(pr_pc2MajorVersion);
					
					String propertiesFilePath = PR_PC2_PROPERTIES_FILE_PATH +
						PR_PC2_PROPERTIES_FILE_PREFIX +
						versionMajor +
						PR_PC2_PROPERTIES_FILE_SUFFIX;
					
					logCat.info("Loading properties file for PR_PC2: "+propertiesFilePath);
				
					InputStream is = CommsCard.class.getResourceAsStream(propertiesFilePath);
				
					boolean validProperties=false;
					// Cleared first, so a missing file leaves no properties from an earlier update
					// call.
					pr_pc2CommsCardProperties = null;
				
					if (is != null)
					{
						try 
						{
							pr_pc2CommsCardProperties = new Properties();
							pr_pc2CommsCardProperties.load(is);
							if (validateProperties())
								validProperties=true;
							else
							{
								logCat.warn("Properties file: "+propertiesFilePath+" is not valid");
							}
					
						} 
						catch (IOException e)
						{
							logCat.warn("Failed to load properties file: "+propertiesFilePath, e);
						}
					}
					else
					{
						logCat.warn("Properties file :"+propertiesFilePath+" was not found");
					}
			
					// try to disable sensor card discovery
					if (validProperties)
					{
						// Reset the flags
						boolean disableDiscoveryAddressFlag=true;
						boolean disableNetworkListFlag=true;
						boolean disableMessagePrintFlag=true;
						
						// The keys are known to be present here, but a value that is neither
						// decimal nor 0x hex throws NumberFormatException, which update does not
						// catch.
						int disableDiscoveryAddress=getPropertyAsInt(DISABLE_DISCOVERY_ADDR_KEY);
						int disableNetworkListAddress=getPropertyAsInt(DISABLE_NETWORK_LIST_ADDR_KEY);
						int disableMessagePrintAddress=getPropertyAsInt(PRINT_MESSAGES_ADDR_KEY);
						
						try
						{
							byte [] result=null;
							// For discovery and the network list, a non-zero byte means already
							// disabled and 1 is written to disable them. The print-messages byte
							// works the other way round: 0 means disabled and 0 is written.
							result=commandManager.readCommsCardMemory(disableDiscoveryAddress, 1);
							if (result != null)
							{
								if (result[0]!=0)
									disableDiscoveryAddressFlag=false;
							}
							result=commandManager.readCommsCardMemory(disableNetworkListAddress, 1);
							if (result != null)
							{
								if (result[0]!=0)
									disableNetworkListFlag=false;
							}
							result=commandManager.readCommsCardMemory(disableMessagePrintAddress, 1);
							if (result != null)
							{
								if (result[0]==0)
									disableMessagePrintFlag=false;
							}
						} catch (CommsCardException cce)
						{
							logCat.warn("Problems reading PR_PC2 configuration state", cce);
						}
						
						if (disableDiscoveryAddressFlag)
						{
							byte[] data = new byte[1];
							data[0]=1;
							// A failed write is only logged, and the card is still typed PR_PC2
							// below.
							try
							{
								commandManager.writeCommsCardMemory(disableDiscoveryAddress, data);
								logCat.info("PR_PC2 sensor card discovery disabled");
							} catch (CommsCardException cce)
							{
								logCat.error("NON TERMINAL ERROR - Wasn't able to disable sensor card discovery!!");
							}
						}
						else
						{
							logCat.info("PR_PC2 sensor card discovery already disabled");
						}

						// try to disable network list
						if (disableNetworkListFlag)
						{
							byte[] data = new byte[1];
							data[0]=1;
							try
							{
								commandManager.writeCommsCardMemory(disableNetworkListAddress, data);
								logCat.info("PR_PC2 network list generation disabled");
							} catch (CommsCardException cce)
							{
								logCat.error("NON TERMINAL ERROR - Wasn't able to disable network list generation");
							}
						}
						else
						{
							logCat.info("PR_PC2 network list generation already disabled");
						}
						
						// now try to disable messages
						if (disableMessagePrintFlag)
						{
							byte[] data = new byte[1];
							data[0]=0;
							try
							{
								commandManager.writeCommsCardMemory(disableMessagePrintAddress, data);
								logCat.info("PR_PC2 print messages disabled");
							} catch (CommsCardException cce)
							{
								logCat.error("NON TERMINAL ERROR - Wasn't avble to disable message printing");
							}
						}
						else
						{
							logCat.info("PR_PC2 print message already disabled");
						}
					}
					else
					{
						logCat.error("Unable to disable PR_PC2 logging functions");
					}
				}
			} catch (CommsCardException cce)
			{
				slogCard = true;
			}
		
			if (slogCard)
			{
				commsCardType=SLOG;
			}
			else
			{
				commsCardType=PR_PC2;
			}
		}
		else
		{
			commsCardType=NO_CARD;
		}
	}
	
	/**
	 * Accepts decimal or a lowercase 0x prefix: 0x1F becomes 01F, which parses in base 16 to 31,
	 * while 25 parses as 25. A missing key throws rather than returning a default.
	 */
	private int getPropertyAsInt(String key) throws NumberFormatException
	{
		int result=0;
		
		String tempStr=pr_pc2CommsCardProperties.getProperty(key);
		if (tempStr != null)
		{
			if (tempStr.startsWith("0x"))
			{
				String newKey="0"+tempStr.substring(2);
				result = Integer.parseInt(newKey,16);
			}
			else
			{
				result = Integer.parseInt(tempStr);
			}
		}
		else // throw a slightly different exception
		{
			throw new NumberFormatException("String value was null");
		}
		
		return result;
	}
	
	private boolean validateProperties()
	{
		// Returns false when nothing was loaded, so no null properties object can reach
		// getPropertyAsInt.
		if (pr_pc2CommsCardProperties == null) return false;

		boolean allGood=true;
		
		for (int i=0; i<REQUIRED_PROPERTIES.length; i++)
		{
			if (pr_pc2CommsCardProperties.getProperty(REQUIRED_PROPERTIES[i]) == null)
			{
				logCat.warn(REQUIRED_PROPERTIES[i]+" is missing");
				allGood=false;
				break;
			}
		}
		return allGood;
	}
}
