/*
 * Defines a fixed set of shared connection states, each pairing an internal ordering id with
 * display text; they cover dialling milestones, the final connected and disconnected states, and a
 * long run of failures. getStateFor turns a status or error code from the operating system into
 * one of these instances through a switch, and for any code it does not list it prints a notice
 * and returns UNKNOWN_STATE. compareTo orders instances by id, which lets isError test membership
 * in ERROR_STATES with a binary search over an array sorted once during class loading. main uses
 * reflection over the public constants to report any that are missing from ALL_STATES and any
 * ERROR_-named constant that isError rejects. The internal ids and the operating system codes are
 * separate number spaces, so a value from one must never be read as the other.
 */
package au.com.lorvozo.w32ras;

import java.lang.reflect.Field;

/**
 * This class represents remote access server connection states. These represent milestones
 * within the process of establishing a connection.
 */
public class RasConState implements Comparable {  

    /**
     * Ids run from 1 to 233 in declaration order, with UNKNOWN_STATE alone at 666, and no two
     * constants share one. These ids drive compareTo and therefore every sort and binary search in
     * the class. They are not operating system codes: getStateFor returns this constant for code
     * -2210.
     */
    public static final RasConState INVALID_CONNECTION_HANDLE = new RasConState(1, "Not Connected");
    /**
     * getStateFor maps codes 0 through 23 onto OPEN_PORT through SUB_ENTRY_DISCONNECTED in
     * declaration order, so each of these ids is its code plus two. Code 0 yields this constant,
     * with id 2.
     */
    public static final RasConState OPEN_PORT = new RasConState(2, "Opening Port");
    /**
     * Code 1 yields this state, id 3. ERROR_STATES lists none of the progress states from here
     * down to DISCONNECTED, so isError returns false for each of them.
     */
    public static final RasConState PORT_OPENED = new RasConState(3, "Port Opened");
    /**
     * Code 2, id 4. Ids grow with declaration order, so compareTo places this after OPEN_PORT and
     * PORT_OPENED and before every later milestone.
     */
    public static final RasConState CONNECT_DEVICE = new RasConState(4, "Connecting Device");
    /**
     * Code 3, id 5.
     */
    public static final RasConState DEVICE_CONNECTED = new RasConState(5, "Connected to Device");    
    /**
     * Code 4, id 6.
     */
    public static final RasConState ALL_DEVICES_CONNECTED = new RasConState(6, "Physical Link Established");    
    /**
     * Code 5, id 7. The authentication milestones that follow are reached by codes 6 through 14,
     * in the same order.
     */
    public static final RasConState AUTHENTICATE = new RasConState(7, "Authenticating");    
    /**
     * Code 6, id 8.
     */
    public static final RasConState AUTH_NOTIFY = new RasConState(8, "Authentication Event");    
    /**
     * Code 7, id 9.
     */
    public static final RasConState AUTH_RETRY = new RasConState(9, "Auth Retry");    
    /**
     * Code 8, id 10, by the same plus-two rule.
     */
    public static final RasConState AUTH_CALLBACK = new RasConState(10, "Remote Access Server Requesting Callback Number");    
    /**
     * Code 9, id 11.
     */
    public static final RasConState AUTH_CHANGE_PASSWORD = new RasConState(11, "Client requests password change");    
    /**
     * Code 10, id 12.
     */
    public static final RasConState AUTH_PROJECT = new RasConState(12, "Link Starting");    
    /**
     * Code 11, id 13.
     */
    public static final RasConState AUTH_LINK_SPEED = new RasConState(13, "Calculating Link Speed");    
    /**
     * Code 12, id 14.
     */
    public static final RasConState AUTH_ACK = new RasConState(14, "Acknowledged Authentication");    
    /**
     * Code 13, id 15.
     */
    public static final RasConState RE_AUTHENTICATE = new RasConState(15, "Authentication after call back");    
    /**
     * Code 14 yields this state, id 16. It is a progress state, not an error, so isError returns
     * false for it.
     */
    public static final RasConState AUTHENTICATED = new RasConState(16, "Authentication Successful");
    /**
     * Code 15, id 17.
     */
    public static final RasConState PREPARE_FOR_CALL_BACK = new RasConState(17, "Prepare for Call Back");
    /**
     * Code 16, id 18.
     */
    public static final RasConState WAIT_FOR_MODEM_RESET = new RasConState(18, "Waiting for modem reset");
    /**
     * Code 17, id 19.
     */
    public static final RasConState WAIT_FOR_CALL_BACK = new RasConState(19, "Waiting for Call Back");
    /**
     * Code 18 yields this state, id 20.
     */
    public static final RasConState PROJECTED = new RasConState(20, "Link Established");
    /**
     * Code 19, id 21.
     */
    public static final RasConState START_AUTHENTICATION = new RasConState(21, "Authentication Starting");
    /**
     * Code 20, id 22.
     */
    public static final RasConState CALL_BACK_COMPLETE = new RasConState(22, "Call back complete");
    /**
     * Code 21, id 23.
     */
    public static final RasConState LOGON_NETWORK = new RasConState(23, "Logging onto network");
    /**
     * Code 22, id 24.
     */
    public static final RasConState SUB_ENTRY_CONNECTED = new RasConState(24, "Multi Link Sub Entry Connected");
    /**
     * Code 23, id 25, closes the contiguous progress block. Codes 24 to 599 other than 31 have no
     * case and fall to UNKNOWN_STATE.
     */
    public static final RasConState SUB_ENTRY_DISCONNECTED = new RasConState(25, "Multi Link Sub Entry Disconnected");

    /**
     * Codes 4096 to 4099 map onto INTERACTIVE through PASSWORD_EXPIRED in order, giving ids 26 to
     * 29. Code 4096 yields this state, id 26.
     */
    public static final RasConState INTERACTIVE = new RasConState(26, "Interactive Logon Phase");
    /**
     * Code 4097, id 27.
     */
    public static final RasConState RETRY_AUTHENTICATION = new RasConState(27, "Retrying Authentication");
    /**
     * Code 4098, id 28.
     */
    public static final RasConState CALL_BACK_SET_BY_CALLER = new RasConState(28, "Call Back Set By Caller");
    /**
     * Code 4099 yields this state, id 29. It is a separate instance from ERROR_PASSWD_EXPIRED (id
     * 80, code 648), although both carry the text Password Expired. Only that one is in
     * ERROR_STATES, so isError gives different answers for the two.
     */
    public static final RasConState PASSWORD_EXPIRED = new RasConState(29, "Password Expired");
   
    /**
     * Code 8192 yields this state, id 30. ERROR_STATES does not list it, so isError is false here.
     */
    public static final RasConState CONNECTED = new RasConState(30, "Connected");    
    /**
     * Code 8193, id 31. This is the last progress id before the error block starts at 32, and
     * isError is false for it as well.
     */
    public static final RasConState DISCONNECTED = new RasConState(31, "Disconnected");

    /**
     * Code 600 yields this state, id 32. From here through ERROR_DISCONNECTION, each id equals its
     * code minus 568 (600 minus 568 is 32). ERROR_STATES does not list it, so isError returns
     * false even though its code opens the error range.
     */
    public static final RasConState PENDING = new RasConState(32, "Pending");
    /**
     * Code 601, id 33. It has the lowest id in ERROR_STATES, so the class-load sort moves it to
     * index 0.
     */
    public static final RasConState ERROR_INVALID_PORT_HANDLE = new RasConState(33, "Invalid Port Handle");
    /**
     * Code 602, id 34.
     */
    public static final RasConState ERROR_PORT_ALREADY_OPEN = new RasConState(34, "Port Already Open");
    /**
     * Code 603, id 35.
     */
    public static final RasConState ERROR_BUFFER_TOO_SMALL = new RasConState(35, "Buffer to small");
    public static final RasConState ERROR_WRONG_INFO_SPECIFIED = new RasConState(36, "Wrong info specified");
    public static final RasConState ERROR_CANNOT_SET_PORT_INFO = new RasConState (37, "Cannot set port info");
    public static final RasConState ERROR_PORT_NOT_CONNECTED = new RasConState (38, "Port not Connected");
    /**
     * Code 607, id 39.
     */
    public static final RasConState ERROR_EVENT_INVALID = new RasConState (39, "Event Invalid");
    public static final RasConState ERROR_DEVICE_DOES_NOT_EXIST = new RasConState (40, "Device does not exist");
    public static final RasConState ERROR_DEVICETYPE_DOES_NOT_EXIST = new RasConState (41, "Device Type does not exist");
    public static final RasConState ERROR_BUFFER_INVALID = new RasConState (42, "Buffer Invalid");
    /**
     * Code 611, id 43.
     */
    public static final RasConState ERROR_ROUTE_NOT_AVAILABLE = new RasConState (43, "Route not available");
    public static final RasConState ERROR_ROUTE_NOT_ALLOCATED = new RasConState (44, "Route not allocated");
    public static final RasConState ERROR_INVALID_COMPRESSION_SEPECIFIED = new RasConState (45, "Invalid compression specified");
    /**
     * Code 614, id 46.
     */
    public static final RasConState ERROR_OUT_OF_BUFFERS = new RasConState (46, "Out of Buffers");
    public static final RasConState ERROR_PORT_NOT_FOUND = new RasConState (47, "Port Not Found");
    /**
     * Code 616, id 48. Unlike PENDING, it is listed in ERROR_STATES, so isError returns true.
     */
    public static final RasConState ERROR_ASYNC_REQUEST_PENDING = new RasConState (48, "Async Request Pending");
    public static final RasConState ERROR_ALREADY_DISCONNECTING = new RasConState (49, "Already Disconnecting");
    public static final RasConState ERROR_PORT_NOT_OPEN = new RasConState (50, "Port Not Open");
    public static final RasConState ERROR_PORT_DISCONNECTED = new RasConState (51, "Port Disconnected");
    public static final RasConState ERROR_NO_ENDPOINTS = new RasConState (52, "No End Points");
    /**
     * Code 621, id 53. The phonebook failures that follow take codes 622 to 625, in order.
     */
    public static final RasConState ERROR_CANNOT_OPEN_PHONEBOOK = new RasConState (53, "Cannot open phonebook");
    public static final RasConState ERROR_CANNOT_LOAD_PHONEBOOK = new RasConState (54, "Cannot load phonebook");
    public static final RasConState ERROR_CANNOT_FIND_PHONEBOOK_ENTRY = new RasConState (55, "Cannot find phonebook entry");
    public static final RasConState ERROR_CANNOT_WRITE_PHONEBOOK = new RasConState (56, "Cannot write phonebook");
    public static final RasConState ERROR_CORRUPT_PHONEBOOK = new RasConState (57, "Corrupt phonebook");
    public static final RasConState ERROR_CANNOT_LOAD_STRING = new RasConState (58, "Cannot load string");
    public static final RasConState ERROR_KEY_NOT_FOUND = new RasConState (59, "Key not found");
    /**
     * Code 628, id 60. This is the last id the minus-568 rule reaches before code 629 departs from
     * it.
     */
    public static final RasConState ERROR_DISCONNECTION = new RasConState (60, "Disconnection");
    /**
     * Listed in both ALL_STATES and ERROR_STATES, so isError returns true for it. getStateFor
     * resolves code 629 to ERROR_PORT_DISCONNECTED_BY_REMOTE, not to this state.
     */
    public static final RasConState ERROR_REMOTE_DISCONNECTION = new RasConState (61, "Remote Disconnection");
    /**
     * Code 630, id 62. The minus-568 rule resumes here and holds through code 644.
     */
    public static final RasConState ERROR_HARDWARE_FAILURE = new RasConState (62, "Hardware failure");
    public static final RasConState ERROR_USER_DISCONNECTION = new RasConState (63, "Users Disconnection");
    public static final RasConState ERROR_INVALID_SIZE = new RasConState (64, "Invalid size");
    /**
     * Code 633, id 65. Its single description covers both a port in use and an unconfigured port.
     */
    public static final RasConState ERROR_PORT_NOT_AVAILABLE = new RasConState (65, "Port in use or port is not configured");
    public static final RasConState ERROR_CANNOT_PROJECT_CLIENT = new RasConState (66, "Cannot Project Client");
    /**
     * Code 635, id 67. This is a different instance from UNKNOWN_STATE, which getStateFor returns
     * for codes without a case; compareTo and isError treat the two independently.
     */
    public static final RasConState ERROR_UNKNOWN = new RasConState (67, "Unknown Error");
    public static final RasConState ERROR_WRONG_DEVICE_ATTACHED = new RasConState (68, "Wrong Device Attached");
    public static final RasConState ERROR_BAD_STRING = new RasConState (69, "Bad String");
    public static final RasConState ERROR_REQUEST_TIMEOUT = new RasConState (70, "Request Timeout");
    public static final RasConState ERROR_CANNOT_GET_LANA = new RasConState (71, "Cannont get LANA");
    /**
     * Code 640, id 72.
     */
    public static final RasConState ERROR_NETBIOS_ERROR = new RasConState (72, "Net BIOS error");
    public static final RasConState ERROR_SERVER_OUT_OF_RESOURCES = new RasConState (73, "Server out of resources");
    public static final RasConState ERROR_NAME_EXISTS_ON_NET = new RasConState (74, "Name exists on net");
    public static final RasConState ERROR_SERVER_GENERAL_NET_FAILURE = new RasConState (75, "Server general net failure");
    /**
     * Code 644, id 76. ERROR_STATES does not list it, so isError returns false. main does not warn
     * about it, because its name lacks the ERROR_ prefix.
     */
    public static final RasConState WARNING_MSG_ALIAS_NOT_ADDED = new RasConState (76, "Warning message alias not added");
    /**
     * In ERROR_STATES, so isError returns true. getStateFor resolves code 645 to
     * ERROR_AUTHENTICATING instead of this state.
     */
    public static final RasConState ERROR_AUTH_INTERNAL = new RasConState (77, "Auth Internal");
    /**
     * Code 646, id 78. The minus-568 rule runs again from here through code 680.
     */
    public static final RasConState ERROR_RESTRICTED_LOGON_HOURS = new RasConState (78, "Restricted logon hours");
    public static final RasConState ERROR_ACCT_DISABLED = new RasConState (79, "Account Disabled");
    /**
     * Code 648, id 80. See PASSWORD_EXPIRED for the progress state with the same text.
     */
    public static final RasConState ERROR_PASSWD_EXPIRED = new RasConState (80, "Password Expired");
    public static final RasConState ERROR_NO_DIALIN_PERMISSION = new RasConState (81, "No Dial In Permission");
    public static final RasConState ERROR_SERVER_NOT_RESPONDING = new RasConState (82, "Dial Up Server Not Responding");
    public static final RasConState ERROR_FROM_DEVICE = new RasConState (83, "Error From Device");
    public static final RasConState ERROR_UNRECOGNIZED_RESPONSE = new RasConState (84, "Unrecognized Response");
    public static final RasConState ERROR_MACRO_NOT_FOUND = new RasConState (85, "Macro Not Found");
    /**
     * Code 654, id 86.
     */
    public static final RasConState ERROR_MACRO_NOT_DEFINED = new RasConState (86, "Macro Not Defined");
    public static final RasConState ERROR_MESSAGE_MACRO_NOT_FOUND = new RasConState (87, "Macro not found");
    public static final RasConState ERROR_DEFAULTOFF_MACRO_NOT_FOUND = new RasConState (88, "Default off macro not found");
    public static final RasConState ERROR_FILE_COULD_NOT_BE_OPENED = new RasConState (89, "File could not be opened");
    public static final RasConState ERROR_DEVICENAME_TOO_LONG = new RasConState (90, "Device name too long");
    public static final RasConState ERROR_DEVICENAME_NOT_FOUND = new RasConState (91, "Device name not found");
    /**
     * Code 660, id 92.
     */
    public static final RasConState ERROR_NO_RESPONSES = new RasConState (92, "No Responses");
    public static final RasConState ERROR_NO_COMMAND_FOUND = new RasConState (93, "No Command Found");
    public static final RasConState ERROR_WRONG_KEY_SPECIFIED = new RasConState (94, "Wrong key specified");
    public static final RasConState ERROR_UNKNOWN_DEVICE_TYPE = new RasConState (95, "Unknown Device Type");
    public static final RasConState ERROR_ALLOCATING_MEMORY = new RasConState (96, "Couldn't allocate memory");
    public static final RasConState ERROR_PORT_NOT_CONFIGURED = new RasConState (97, "Port Not Configured");
    /**
     * Code 666 resolves here, id 98. The id 666 belongs to UNKNOWN_STATE, so passing an id where a
     * code is expected, or the reverse, gives a different state.
     */
    public static final RasConState ERROR_DEVICE_NOT_READY = new RasConState (98, "Device Not Ready");
    public static final RasConState ERROR_READING_INI_FILE = new RasConState (99, "Couldn't read INI file");
    public static final RasConState ERROR_NO_CONNECTION = new RasConState (100, "No Connection");
    public static final RasConState ERROR_BAD_USAGE_IN_INI_FILE = new RasConState (101, "Bad INI File");
    /**
     * Code 670, id 102.
     */
    public static final RasConState ERROR_READING_SECTIONNAME = new RasConState (102, "Couldn't Read Section Name");
    public static final RasConState ERROR_READING_DEVICETYPE = new RasConState (103, "Couldn't read device type");
    public static final RasConState ERROR_READING_DEVICENAME = new RasConState (104, "Couldn't read device name");
    public static final RasConState ERROR_READING_USAGE = new RasConState (105, "Couldn't read usage");
    public static final RasConState ERROR_READING_MAXCONNECTBPS = new RasConState (106, "Couldn't read max connect BPS");
    public static final RasConState ERROR_READING_MAXCARRIERBPS = new RasConState (107, "Couldn't read max carrier BPS");
    /**
     * Code 676, id 108.
     */
    public static final RasConState ERROR_LINE_BUSY = new RasConState (108, "Line Busy");
    public static final RasConState ERROR_VOICE_ANSWER = new RasConState (109, "Voice Answer");
    /**
     * Code 678, id 110.
     */
    public static final RasConState ERROR_NO_ANSWER = new RasConState (110, "No Answer");
    /**
     * Code 679, id 111.
     */
    public static final RasConState ERROR_NO_CARRIER = new RasConState (111, "No Carrier");
    /**
     * Code 680, id 112. This is the last state reached through the minus-568 rule.
     */
    public static final RasConState ERROR_NO_DIAL_TONE = new RasConState (112, "No Dial Tone");
    /**
     * Id 113 sits between the targets of codes 680 and 681, yet getStateFor returns this state for
     * code 629.
     */
    public static final RasConState ERROR_PORT_DISCONNECTED_BY_REMOTE = new RasConState (113, "Port was disconnected by remote computer");
    /**
     * Code 681, id 114. From here through code 691, each id is its code minus 567.
     */
    public static final RasConState ERROR_IN_COMMAND = new RasConState (114, "Error in Command");
    public static final RasConState ERROR_WRITING_SECTIONNAME = new RasConState (115, "Couldn't write section name");
    public static final RasConState ERROR_WRITING_DEVICETYPE = new RasConState (116, "Couldn't write device type");
    public static final RasConState ERROR_WRITING_DEVICENAME = new RasConState (117, "Couldn't write device name");
    public static final RasConState ERROR_WRITING_MAXCONNECTBPS = new RasConState (118, "Couldn't write max connect bps");
    public static final RasConState ERROR_WRITING_MAXCARRIERBPS = new RasConState (119, "Couldn't write max carrier bps");
    /**
     * Code 687, id 120.
     */
    public static final RasConState ERROR_WRITING_USAGE = new RasConState (120, "Couldn't write usage");
    public static final RasConState ERROR_WRITING_DEFAULTOFF = new RasConState (121, "Couldn't write default off");
    public static final RasConState ERROR_READING_DEFAULTOFF = new RasConState (122, "Couldn't read default on");
    public static final RasConState ERROR_EMPTY_INI_FILE = new RasConState (123, "Empty INI file");
    /**
     * Code 691, id 124, the last of the minus-567 run.
     */
    public static final RasConState ERROR_AUTHENTICATION_FAILURE = new RasConState (124, "Authentication Failed");
    /**
     * Id 125. getStateFor returns this state for code 645, far from the codes of its neighbours.
     */
    public static final RasConState ERROR_AUTHENTICATING = new RasConState (125, "Error while authenticating");
    /**
     * Code 692, id 126. From here through code 798, each id is its code minus 566; for example,
     * 700 minus 566 gives ERROR_CMD_TOO_LONG at 134.
     */
    public static final RasConState ERROR_PORT_OR_DEVICE = new RasConState (126, "Port or device error");
    public static final RasConState ERROR_NOT_BINARY_MACRO = new RasConState (127, "Not Binary Macro");
    public static final RasConState ERROR_DCB_NOT_FOUND = new RasConState (128, "DCB not found");
    public static final RasConState ERROR_STATE_MACHINES_NOT_STARTED = new RasConState (129, "State machines not started");
    public static final RasConState ERROR_STATE_MACHINES_ALREADY_STARTED = new RasConState (130, "State machines already started");
    public static final RasConState ERROR_PARTIAL_RESPONSE_LOOPING = new RasConState (131, "Partial Response Looping");
    public static final RasConState ERROR_UNKNOWN_RESPONSE_KEY = new RasConState (132, "Unknown response key");
    public static final RasConState ERROR_RECV_BUF_FULL = new RasConState (133, "Recieve Buffer Full");
    public static final RasConState ERROR_CMD_TOO_LONG = new RasConState (134, "Command too long");
    public static final RasConState ERROR_UNSUPPORTED_BPS = new RasConState (135, "Unsupported BPS");
    /**
     * Code 702, id 136.
     */
    public static final RasConState ERROR_UNEXPECTED_RESPONSE = new RasConState (136, "Unexpected Response");
    public static final RasConState ERROR_INTERACTIVE_MODE = new RasConState (137, "Interactive Mode");
    public static final RasConState ERROR_BAD_CALLBACK_NUMBER = new RasConState (138, "Bad Call back Number");
    public static final RasConState ERROR_INVALID_AUTH_STATE = new RasConState (139, "Invalid Auth State");
    public static final RasConState ERROR_WRITING_INITBPS = new RasConState (140, "Can't write inital BPS");
    public static final RasConState ERROR_X25_DIAGNOSTIC = new RasConState (141, "X25 Diagnostic");
    public static final RasConState ERROR_ACCT_EXPIRED = new RasConState (142, "Account Expired");
    public static final RasConState ERROR_CHANGING_PASSWORD = new RasConState (143, "Chaning Password");
    public static final RasConState ERROR_OVERRUN = new RasConState (144, "Overrun");
    /**
     * Code 711, id 145.
     */
    public static final RasConState ERROR_RASMAN_CANNOT_INITIALIZE = new RasConState (145, "RAS Manager cannot initilise");
    public static final RasConState ERROR_BIPLEX_PORT_NOT_AVAILABLE = new RasConState (146, "Biplex Port Not Available");
    public static final RasConState ERROR_NO_ACTIVE_ISDN_LINES = new RasConState (147, "No Active ISDN Lines");
    public static final RasConState ERROR_NO_ISDN_CHANNELS_AVAILABLE = new RasConState (148, "No ISDN channels available");
    public static final RasConState ERROR_TOO_MANY_LINE_ERRORS = new RasConState (149, "Too Many Line Errors");
    public static final RasConState ERROR_IP_CONFIGURATION = new RasConState (150, "IP configuration error");
    public static final RasConState ERROR_NO_IP_ADDRESSES = new RasConState (151, "No IP Addresses");
    /**
     * Code 718, id 152. The PPP failures after it take codes 719 to 722.
     */
    public static final RasConState ERROR_PPP_TIMEOUT = new RasConState (152, "PPP Timeout");
    public static final RasConState ERROR_PPP_REMOTE_TERMINATED = new RasConState (153, "PPP Remote Terminated");
    public static final RasConState ERROR_PPP_NO_PROTOCOLS_CONFIGURED = new RasConState (154, "PPP No Protocols Configured");
    public static final RasConState ERROR_PPP_NO_RESPONSE = new RasConState (155, "PPP No Response");
    public static final RasConState ERROR_PPP_INVALID_PACKET = new RasConState (156, "PPP Invalid Packet");
    public static final RasConState ERROR_PHONE_NUMBER_TOO_LONG = new RasConState (157, "Phone number Too Long");
    public static final RasConState ERROR_IPXCP_NO_DIALOUT_CONFIGURED = new RasConState (158, "IPX No Dial Out");
    public static final RasConState ERROR_IPXCP_NO_DIALIN_CONFIGURED = new RasConState (159, "IPX Not Dial In");
    public static final RasConState ERROR_IPXCP_DIALOUT_ALREADY_ACTIVE = new RasConState (160, "IPX Dial out already active");
    /**
     * Code 727, id 161.
     */
    public static final RasConState ERROR_ACCESSING_TCPCFGDLL = new RasConState (161, "Error Accessing TCP Config DLL");
    public static final RasConState ERROR_NO_IP_RAS_ADAPTER = new RasConState (162, "No IP Ras Adapater");
    public static final RasConState ERROR_SLIP_REQUIRES_IP = new RasConState (163, "SLIP Requires IP");
    public static final RasConState ERROR_PROJECTION_NOT_COMPLETE = new RasConState (164, "Projection Not Complete");
    public static final RasConState ERROR_PROTOCOL_NOT_CONFIGURED = new RasConState (165, "Protocol Not Configured");
    public static final RasConState ERROR_PPP_NOT_CONVERGING = new RasConState (166, "PPP Not Convergin");
    public static final RasConState ERROR_PPP_CP_REJECTED = new RasConState (167, "PPP CP Rejected");
    public static final RasConState ERROR_PPP_LCP_TERMINATED = new RasConState (168, "PPP LCP Terminated");
    public static final RasConState ERROR_PPP_REQUIRED_ADDRESS_REJECTED = new RasConState (169, "PPP Required Address Rejected");
    public static final RasConState ERROR_PPP_NCP_TERMINATED = new RasConState (170, "PPP NCP Terminated");
    public static final RasConState ERROR_PPP_LOOPBACK_DETECTED = new RasConState (171, "PPP Loopback Detected");
    public static final RasConState ERROR_PPP_NO_ADDRESS_ASSIGNED = new RasConState (172, "PPP No Address Assigned");
    /**
     * Code 739, id 173.
     */
    public static final RasConState ERROR_CANNOT_USE_LOGON_CREDENTIALS = new RasConState (173, "Cannont use logon credentials");
    public static final RasConState ERROR_TAPI_CONFIGURATION = new RasConState (174, "TAPI Configuration Error");
    public static final RasConState ERROR_NO_LOCAL_ENCRYPTION = new RasConState (175, "No Local Encryption");
    public static final RasConState ERROR_NO_REMOTE_ENCRYPTION = new RasConState (176, "No Remote Encryption");
    public static final RasConState ERROR_REMOTE_REQUIRES_ENCRYPTION = new RasConState (177, "Remote Requires Encryption");
    public static final RasConState ERROR_IPXCP_NET_NUMBER_CONFLICT = new RasConState (178, "IPX Net Number Conflict");
    public static final RasConState ERROR_INVALID_SMM = new RasConState (179, "Invalid SMM");
    public static final RasConState ERROR_SMM_UNINITIALIZED = new RasConState (180, "SMM Uninitialized");
    public static final RasConState ERROR_NO_MAC_FOR_PORT = new RasConState (181, "No MAC for port");
    public static final RasConState ERROR_SMM_TIMEOUT = new RasConState (182, "SMM Timeout");
    public static final RasConState ERROR_BAD_PHONE_NUMBER = new RasConState (183, "Bad Phone Number");
    public static final RasConState ERROR_WRONG_MODULE = new RasConState (184, "Wrong Module");
    public static final RasConState ERROR_INVALID_CALLBACK_NUMBER = new RasConState (185, "Invalid Callback Number");
    /**
     * Code 752, id 186.
     */
    public static final RasConState ERROR_SCRIPT_SYNTAX = new RasConState (186, "Script Syntax Error");
    public static final RasConState ERROR_HANGUP_FAILED = new RasConState (187, "Hangup Failed");
    public static final RasConState ERROR_BUNDLE_NOT_FOUND = new RasConState (188, "Bundle Not Found");
    public static final RasConState ERROR_CANNOT_DO_CUSTOMDIAL = new RasConState (189, "Cannot do custom dial");
    public static final RasConState ERROR_DIAL_ALREADY_IN_PROGRESS = new RasConState (190, "Dial already in progress");
    public static final RasConState ERROR_RASAUTO_CANNOT_INITIALIZE = new RasConState (191, "RAS auto cannot initilised");
    public static final RasConState ERROR_CONNECTION_ALREADY_SHARED = new RasConState (192, "Connection Already Shared");
    public static final RasConState ERROR_SHARING_CHANGE_FAILED = new RasConState (193, "Sharing Change Failed");
    public static final RasConState ERROR_SHARING_ROUTER_INSTALL = new RasConState (194, "Sharing Router Install");
    public static final RasConState ERROR_SHARE_CONNECTION_FAILED = new RasConState (195, "Share Connection Failed");
    public static final RasConState ERROR_SHARING_PRIVATE_INSTALL = new RasConState (196, "Sharing Private Install");
    public static final RasConState ERROR_CANNOT_SHARE_CONNECTION = new RasConState (197, "Cannot share connection");
    public static final RasConState ERROR_NO_SMART_CARD_READER = new RasConState (198, "No Smart Card Reader");
    public static final RasConState ERROR_SHARING_ADDRESS_EXISTS = new RasConState (199, "Sharing Address Exists");
    /**
     * Code 766, id 200.
     */
    public static final RasConState ERROR_NO_CERTIFICATE = new RasConState (200, "No Certificate");
    public static final RasConState ERROR_SHARING_MULTIPLE_ADDRESSES = new RasConState (201, "Sharing multiple addresses");
    public static final RasConState ERROR_FAILED_TO_ENCRYPT = new RasConState (202, "Failed To Encrypt");
    public static final RasConState ERROR_BAD_ADDRESS_SPECIFIED = new RasConState (203, "Bad Address Specified");
    public static final RasConState ERROR_CONNECTION_REJECT = new RasConState (204, "Connection Reject");
    public static final RasConState ERROR_CONGESTION = new RasConState (205, "Congestion");
    public static final RasConState ERROR_INCOMPATIBLE = new RasConState (206, "Incompatible");
    public static final RasConState ERROR_NUMBERCHANGED = new RasConState (207, "Number Changed");
    public static final RasConState ERROR_TEMPFAILURE = new RasConState (208, "Temp Failure");
    public static final RasConState ERROR_BLOCKED = new RasConState (209, "Blocked");
    public static final RasConState ERROR_DONOTDISTRUB = new RasConState (210, "Do No Disturb");
    public static final RasConState ERROR_OUTOFORDER = new RasConState (211, "Out Of Order");
    /**
     * Code 778, id 212.
     */
    public static final RasConState ERROR_UNABLE_TO_AUTHENTICATE_SERVER = new RasConState (212, "Unable to authenticate server");
    public static final RasConState ERROR_SMART_CARD_REQUIRED = new RasConState (213, "Smart Card Required");
    public static final RasConState ERROR_INVALID_FUNCTION_FOR_ENTRY = new RasConState (214, "Invalid function for entry");
    public static final RasConState ERROR_CERT_FOR_ENCRYPTION_NOT_FOUND = new RasConState (215, "Certificate for encryption not found");
    public static final RasConState ERROR_SHARING_RRAS_CONFLICT = new RasConState (216, "Sharing RAS Conflict");
    public static final RasConState ERROR_SHARING_NO_PRIVATE_LAN = new RasConState (217, "Sharing, No Private LAN");
    public static final RasConState ERROR_NO_DIFF_USER_AT_LOGON = new RasConState (218, "No diff users are logon");
    public static final RasConState ERROR_NO_REG_CERT_AT_LOGON = new RasConState (219, "No certificate at logon");
    public static final RasConState ERROR_OAKLEY_NO_CERT = new RasConState (220, "Oakley, no certifcate");
    public static final RasConState ERROR_OAKLEY_AUTH_FAIL = new RasConState (221, "Oakley authenication failure");
    public static final RasConState ERROR_OAKLEY_ATTRIB_FAIL = new RasConState (222, "Oakley attribute failure");
    /**
     * Code 789, id 223.
     */
    public static final RasConState ERROR_OAKLEY_GENERAL_PROCESSING = new RasConState (223, "Oakley, general processing error");
    public static final RasConState ERROR_OAKLEY_NO_PEER_CERT = new RasConState (224, "Oakley, No peer certificate");
    public static final RasConState ERROR_OAKLEY_NO_POLICY = new RasConState (225, "Oakley, No Policy");
    public static final RasConState ERROR_OAKLEY_TIMED_OUT = new RasConState (226, "Oakley, Timed Out");
    public static final RasConState ERROR_OAKLEY_ERROR = new RasConState (227, "Oakley Error");
    public static final RasConState ERROR_UNKNOWN_FRAMED_PROTOCOL = new RasConState (228, "Unknown framed protocol");
    public static final RasConState ERROR_WRONG_TUNNEL_TYPE = new RasConState (229, "Wrong Tunnel Type");
    public static final RasConState ERROR_UNKNOWN_SERVICE_TYPE = new RasConState (230, "Unknown Service Type");
    public static final RasConState ERROR_CONNECTING_DEVICE_NOT_FOUND = new RasConState (231, "Connecting Device Not Found");
    /**
     * Code 798, id 232, the highest code in the error range.
     */
    public static final RasConState ERROR_NO_EAPTLS_CERTIFICATE = new RasConState (232, "No EAPTLS Certificate");
    /**
     * Code 31, id 233, the highest of the sequential ids. It is listed last in ERROR_STATES, so
     * isError returns true.
     */
    public static final RasConState ERROR_DEVICE_NOT_FUNCTIONING = new RasConState (233, "Device is not functioning");
    

    /**
     * getStateFor returns this for any code without a case. Its id 666 is the largest, so sorting
     * moves it from the head of ERROR_STATES to the tail. Because ERROR_STATES lists it, isError
     * returns true for the result of an unmapped code.
     */
    public static final RasConState UNKNOWN_STATE = new RasConState (666, "Operating system returned unknown response code");
    
    /**
     * This is the ordering key read by compareTo. The constructor assigns it once, and no method
     * here changes it afterwards.
     */
    protected int id;
    /**
     * The constructor replaces the null initializer with its argument before any caller can read
     * the field.
     */
    protected String description = null;
    
    /**
     * main uses this public list as its reference set. Entries are grouped as progress states,
     * then errors, rather than in id order, which is why main sorts a copy before searching.
     * Static fields initialize in textual order, so this array must stay below every constant it
     * names; placed earlier, those slots would hold null.
     */
    public static final RasConState[] ALL_STATES =new RasConState[] {
        UNKNOWN_STATE,
        INVALID_CONNECTION_HANDLE,  
        OPEN_PORT,
        PORT_OPENED,
        CONNECT_DEVICE,
        DEVICE_CONNECTED,
        ALL_DEVICES_CONNECTED,
        AUTHENTICATE,
        AUTH_NOTIFY,
        AUTH_RETRY,
        AUTH_NOTIFY,
        AUTH_CALLBACK,
        AUTH_CHANGE_PASSWORD,
        AUTH_PROJECT,
        AUTH_LINK_SPEED,
        AUTH_ACK,
        RE_AUTHENTICATE,
        AUTHENTICATED,
        PREPARE_FOR_CALL_BACK,
        WAIT_FOR_MODEM_RESET,
        WAIT_FOR_CALL_BACK,
        PROJECTED,
        START_AUTHENTICATION,
        CALL_BACK_COMPLETE,
        LOGON_NETWORK,
        SUB_ENTRY_CONNECTED,
        SUB_ENTRY_DISCONNECTED,
        INTERACTIVE,
        RETRY_AUTHENTICATION,
        CALL_BACK_SET_BY_CALLER,
        PASSWORD_EXPIRED,
        CONNECTED,
        DISCONNECTED,
                ERROR_NO_DIAL_TONE ,
                ERROR_AUTHENTICATION_FAILURE ,
                ERROR_NO_CARRIER ,
                ERROR_NO_ANSWER ,
                ERROR_PORT_DISCONNECTED_BY_REMOTE ,
                ERROR_AUTHENTICATING,
                
                PENDING ,
                ERROR_INVALID_PORT_HANDLE ,
                ERROR_PORT_ALREADY_OPEN ,
                ERROR_BUFFER_TOO_SMALL ,
                ERROR_WRONG_INFO_SPECIFIED ,
                ERROR_CANNOT_SET_PORT_INFO ,
                ERROR_PORT_NOT_CONNECTED ,
                ERROR_EVENT_INVALID ,
                ERROR_DEVICE_DOES_NOT_EXIST ,
                ERROR_DEVICETYPE_DOES_NOT_EXIST ,
                ERROR_BUFFER_INVALID ,
                ERROR_ROUTE_NOT_AVAILABLE,
                ERROR_ROUTE_NOT_ALLOCATED,
                ERROR_INVALID_COMPRESSION_SEPECIFIED,
                ERROR_OUT_OF_BUFFERS ,
                ERROR_PORT_NOT_FOUND ,
                ERROR_ASYNC_REQUEST_PENDING ,
                ERROR_ALREADY_DISCONNECTING ,
                ERROR_PORT_NOT_OPEN ,
                ERROR_PORT_DISCONNECTED ,
                ERROR_NO_ENDPOINTS ,
                ERROR_CANNOT_OPEN_PHONEBOOK ,
                ERROR_CANNOT_LOAD_PHONEBOOK ,
                ERROR_CANNOT_FIND_PHONEBOOK_ENTRY ,
                ERROR_CANNOT_WRITE_PHONEBOOK ,
                ERROR_CORRUPT_PHONEBOOK ,
                ERROR_CANNOT_LOAD_STRING ,
                ERROR_KEY_NOT_FOUND ,
                ERROR_DISCONNECTION ,
                ERROR_REMOTE_DISCONNECTION ,
                ERROR_HARDWARE_FAILURE ,
                ERROR_USER_DISCONNECTION ,
                ERROR_INVALID_SIZE ,
                ERROR_PORT_NOT_AVAILABLE ,
                ERROR_CANNOT_PROJECT_CLIENT ,
                ERROR_UNKNOWN ,
                ERROR_WRONG_DEVICE_ATTACHED ,
                ERROR_BAD_STRING ,
                ERROR_REQUEST_TIMEOUT ,
                ERROR_CANNOT_GET_LANA ,
                ERROR_NETBIOS_ERROR ,
                ERROR_SERVER_OUT_OF_RESOURCES ,
                ERROR_NAME_EXISTS_ON_NET ,
                ERROR_SERVER_GENERAL_NET_FAILURE ,
                WARNING_MSG_ALIAS_NOT_ADDED ,
                ERROR_AUTH_INTERNAL ,
                ERROR_RESTRICTED_LOGON_HOURS ,
                ERROR_ACCT_DISABLED ,
                ERROR_PASSWD_EXPIRED ,
                ERROR_NO_DIALIN_PERMISSION ,
                ERROR_SERVER_NOT_RESPONDING ,
                ERROR_FROM_DEVICE ,
                ERROR_UNRECOGNIZED_RESPONSE ,
                ERROR_MACRO_NOT_FOUND ,
                ERROR_MACRO_NOT_DEFINED ,
                ERROR_MESSAGE_MACRO_NOT_FOUND ,
                ERROR_DEFAULTOFF_MACRO_NOT_FOUND ,
                ERROR_FILE_COULD_NOT_BE_OPENED ,
                ERROR_DEVICENAME_TOO_LONG ,
                ERROR_DEVICENAME_NOT_FOUND ,
                ERROR_NO_RESPONSES ,
                ERROR_NO_COMMAND_FOUND ,
                ERROR_WRONG_KEY_SPECIFIED ,
                ERROR_UNKNOWN_DEVICE_TYPE ,
                ERROR_ALLOCATING_MEMORY ,
                ERROR_PORT_NOT_CONFIGURED ,
                ERROR_DEVICE_NOT_READY ,
                ERROR_READING_INI_FILE ,
                ERROR_NO_CONNECTION ,
                ERROR_BAD_USAGE_IN_INI_FILE ,
                ERROR_READING_SECTIONNAME ,
                ERROR_READING_DEVICETYPE ,
                ERROR_READING_DEVICENAME ,
                ERROR_READING_USAGE ,
                ERROR_READING_MAXCONNECTBPS ,
                ERROR_READING_MAXCARRIERBPS ,
                ERROR_LINE_BUSY ,
                ERROR_VOICE_ANSWER ,
                ERROR_IN_COMMAND ,
                ERROR_WRITING_SECTIONNAME ,
                ERROR_WRITING_DEVICETYPE ,
                ERROR_WRITING_DEVICENAME ,
                ERROR_WRITING_MAXCONNECTBPS ,
                ERROR_WRITING_MAXCARRIERBPS ,
                ERROR_WRITING_USAGE ,
                ERROR_WRITING_DEFAULTOFF ,
                ERROR_READING_DEFAULTOFF ,
                ERROR_EMPTY_INI_FILE ,
                ERROR_PORT_OR_DEVICE ,
                ERROR_NOT_BINARY_MACRO ,
                ERROR_DCB_NOT_FOUND ,
                ERROR_STATE_MACHINES_NOT_STARTED ,
                ERROR_STATE_MACHINES_ALREADY_STARTED ,
                ERROR_PARTIAL_RESPONSE_LOOPING ,
                ERROR_UNKNOWN_RESPONSE_KEY ,
                ERROR_RECV_BUF_FULL ,
                ERROR_CMD_TOO_LONG ,
                ERROR_UNSUPPORTED_BPS ,
                ERROR_UNEXPECTED_RESPONSE ,
                ERROR_INTERACTIVE_MODE ,
                ERROR_BAD_CALLBACK_NUMBER ,
                ERROR_INVALID_AUTH_STATE ,
                ERROR_WRITING_INITBPS ,
                ERROR_X25_DIAGNOSTIC ,
                ERROR_ACCT_EXPIRED ,
                ERROR_CHANGING_PASSWORD ,
                ERROR_OVERRUN ,
                ERROR_RASMAN_CANNOT_INITIALIZE ,
                ERROR_BIPLEX_PORT_NOT_AVAILABLE ,
                ERROR_NO_ACTIVE_ISDN_LINES ,
                ERROR_NO_ISDN_CHANNELS_AVAILABLE ,
                ERROR_TOO_MANY_LINE_ERRORS ,
                ERROR_IP_CONFIGURATION ,
                ERROR_NO_IP_ADDRESSES ,
                ERROR_PPP_TIMEOUT ,
                ERROR_PPP_REMOTE_TERMINATED ,
                ERROR_PPP_NO_PROTOCOLS_CONFIGURED ,
                ERROR_PPP_NO_RESPONSE ,
                ERROR_PPP_INVALID_PACKET ,
                ERROR_PHONE_NUMBER_TOO_LONG ,
                ERROR_IPXCP_NO_DIALOUT_CONFIGURED ,
                ERROR_IPXCP_NO_DIALIN_CONFIGURED ,
                ERROR_IPXCP_DIALOUT_ALREADY_ACTIVE ,
                ERROR_ACCESSING_TCPCFGDLL ,
                ERROR_NO_IP_RAS_ADAPTER ,
                ERROR_SLIP_REQUIRES_IP ,
                ERROR_PROJECTION_NOT_COMPLETE ,
                ERROR_PROTOCOL_NOT_CONFIGURED ,
                ERROR_PPP_NOT_CONVERGING ,
                ERROR_PPP_CP_REJECTED ,
                ERROR_PPP_LCP_TERMINATED ,
                ERROR_PPP_REQUIRED_ADDRESS_REJECTED ,
                ERROR_PPP_NCP_TERMINATED ,
                ERROR_PPP_LOOPBACK_DETECTED ,
                ERROR_PPP_NO_ADDRESS_ASSIGNED ,
                ERROR_CANNOT_USE_LOGON_CREDENTIALS ,
                ERROR_TAPI_CONFIGURATION ,
                ERROR_NO_LOCAL_ENCRYPTION ,
                ERROR_NO_REMOTE_ENCRYPTION ,
                ERROR_REMOTE_REQUIRES_ENCRYPTION ,
                ERROR_IPXCP_NET_NUMBER_CONFLICT ,
                ERROR_INVALID_SMM ,
                ERROR_SMM_UNINITIALIZED ,
                ERROR_NO_MAC_FOR_PORT ,
                ERROR_SMM_TIMEOUT ,
                ERROR_BAD_PHONE_NUMBER ,
                ERROR_WRONG_MODULE ,
                ERROR_INVALID_CALLBACK_NUMBER ,
                ERROR_SCRIPT_SYNTAX ,
                ERROR_HANGUP_FAILED ,
                ERROR_BUNDLE_NOT_FOUND ,
                ERROR_CANNOT_DO_CUSTOMDIAL ,
                ERROR_DIAL_ALREADY_IN_PROGRESS ,
                ERROR_RASAUTO_CANNOT_INITIALIZE ,
                ERROR_CONNECTION_ALREADY_SHARED ,
                ERROR_SHARING_CHANGE_FAILED ,
                ERROR_SHARING_ROUTER_INSTALL ,
                ERROR_SHARE_CONNECTION_FAILED ,
                ERROR_SHARING_PRIVATE_INSTALL ,
                ERROR_CANNOT_SHARE_CONNECTION ,
                ERROR_NO_SMART_CARD_READER ,
                ERROR_SHARING_ADDRESS_EXISTS ,
                ERROR_NO_CERTIFICATE ,
                ERROR_SHARING_MULTIPLE_ADDRESSES ,
                ERROR_FAILED_TO_ENCRYPT ,
                ERROR_BAD_ADDRESS_SPECIFIED ,
                ERROR_CONNECTION_REJECT ,
                ERROR_CONGESTION ,
                ERROR_INCOMPATIBLE ,
                ERROR_NUMBERCHANGED ,
                ERROR_TEMPFAILURE ,
                ERROR_BLOCKED ,
                ERROR_DONOTDISTRUB ,
                ERROR_OUTOFORDER ,
                ERROR_UNABLE_TO_AUTHENTICATE_SERVER ,
                ERROR_SMART_CARD_REQUIRED ,
                ERROR_INVALID_FUNCTION_FOR_ENTRY ,
                ERROR_CERT_FOR_ENCRYPTION_NOT_FOUND ,
                ERROR_SHARING_RRAS_CONFLICT ,
                ERROR_SHARING_NO_PRIVATE_LAN ,
                ERROR_NO_DIFF_USER_AT_LOGON ,
                ERROR_NO_REG_CERT_AT_LOGON ,
                ERROR_OAKLEY_NO_CERT ,
                ERROR_OAKLEY_AUTH_FAIL ,
                ERROR_OAKLEY_ATTRIB_FAIL ,
                ERROR_OAKLEY_GENERAL_PROCESSING ,
                ERROR_OAKLEY_NO_PEER_CERT ,
                ERROR_OAKLEY_NO_POLICY ,
                ERROR_OAKLEY_TIMED_OUT ,
                ERROR_OAKLEY_ERROR ,
                ERROR_UNKNOWN_FRAMED_PROTOCOL ,
                ERROR_WRONG_TUNNEL_TYPE ,
                ERROR_UNKNOWN_SERVICE_TYPE ,
                ERROR_CONNECTING_DEVICE_NOT_FOUND ,
                ERROR_NO_EAPTLS_CERTIFICATE ,
                ERROR_DEVICE_NOT_FUNCTIONING        
    };
            

    
    /**
     * isError consults this set. The static block below sorts it in place by id when the class
     * loads, so its source order does not matter, but the sorted order must hold afterwards.
     * PENDING, WARNING_MSG_ALIAS_NOT_ADDED and every progress state are absent, which makes
     * isError false for them; UNKNOWN_STATE is present, so an unmapped code counts as an error.
     * The sort runs after this initializer only because it appears later in the file.
     */
    public static final RasConState[] ERROR_STATES =new RasConState[] {
            UNKNOWN_STATE,
        ERROR_INVALID_PORT_HANDLE ,
        ERROR_NO_DIAL_TONE ,
        ERROR_AUTHENTICATION_FAILURE ,
        ERROR_NO_CARRIER ,
        ERROR_NO_ANSWER ,
        ERROR_PORT_DISCONNECTED_BY_REMOTE ,
        ERROR_AUTHENTICATING,
        ERROR_PORT_NOT_AVAILABLE ,
        ERROR_PORT_ALREADY_OPEN ,
        ERROR_BUFFER_TOO_SMALL ,
        ERROR_WRONG_INFO_SPECIFIED ,
        ERROR_CANNOT_SET_PORT_INFO ,
        ERROR_PORT_NOT_CONNECTED ,
        ERROR_EVENT_INVALID ,
        ERROR_DEVICE_DOES_NOT_EXIST ,
        ERROR_DEVICETYPE_DOES_NOT_EXIST ,
        ERROR_BUFFER_INVALID ,
        ERROR_ROUTE_NOT_AVAILABLE,
        ERROR_ROUTE_NOT_ALLOCATED,
        ERROR_INVALID_COMPRESSION_SEPECIFIED,
        ERROR_OUT_OF_BUFFERS ,
        ERROR_PORT_NOT_FOUND ,
        ERROR_ASYNC_REQUEST_PENDING ,
        ERROR_ALREADY_DISCONNECTING ,
        ERROR_PORT_NOT_OPEN ,
        ERROR_PORT_DISCONNECTED ,
        ERROR_NO_ENDPOINTS ,
        ERROR_CANNOT_OPEN_PHONEBOOK ,
        ERROR_CANNOT_LOAD_PHONEBOOK ,
        ERROR_CANNOT_FIND_PHONEBOOK_ENTRY ,
        ERROR_CANNOT_WRITE_PHONEBOOK ,
        ERROR_CORRUPT_PHONEBOOK ,
        ERROR_CANNOT_LOAD_STRING ,
        ERROR_KEY_NOT_FOUND ,
        ERROR_DISCONNECTION ,
        ERROR_REMOTE_DISCONNECTION ,
        ERROR_HARDWARE_FAILURE ,
        ERROR_USER_DISCONNECTION ,
        ERROR_INVALID_SIZE ,
        ERROR_PORT_NOT_AVAILABLE ,
        ERROR_CANNOT_PROJECT_CLIENT ,
        ERROR_UNKNOWN ,
        ERROR_WRONG_DEVICE_ATTACHED ,
        ERROR_BAD_STRING ,
        ERROR_REQUEST_TIMEOUT ,
        ERROR_CANNOT_GET_LANA ,
        ERROR_NETBIOS_ERROR ,
        ERROR_SERVER_OUT_OF_RESOURCES ,
        ERROR_NAME_EXISTS_ON_NET ,
        ERROR_SERVER_GENERAL_NET_FAILURE ,
        ERROR_AUTH_INTERNAL ,
        ERROR_RESTRICTED_LOGON_HOURS ,
        ERROR_ACCT_DISABLED ,
        ERROR_PASSWD_EXPIRED ,
        ERROR_NO_DIALIN_PERMISSION ,
        ERROR_SERVER_NOT_RESPONDING ,
        ERROR_FROM_DEVICE ,
        ERROR_UNRECOGNIZED_RESPONSE ,
        ERROR_MACRO_NOT_FOUND ,
        ERROR_MACRO_NOT_DEFINED ,
        ERROR_MESSAGE_MACRO_NOT_FOUND ,
        ERROR_DEFAULTOFF_MACRO_NOT_FOUND ,
        ERROR_FILE_COULD_NOT_BE_OPENED ,
        ERROR_DEVICENAME_TOO_LONG ,
        ERROR_DEVICENAME_NOT_FOUND ,
        ERROR_NO_RESPONSES ,
        ERROR_NO_COMMAND_FOUND ,
        ERROR_WRONG_KEY_SPECIFIED ,
        ERROR_UNKNOWN_DEVICE_TYPE ,
        ERROR_ALLOCATING_MEMORY ,
        ERROR_PORT_NOT_CONFIGURED ,
        ERROR_DEVICE_NOT_READY ,
        ERROR_READING_INI_FILE ,
        ERROR_NO_CONNECTION ,
        ERROR_BAD_USAGE_IN_INI_FILE ,
        ERROR_READING_SECTIONNAME ,
        ERROR_READING_DEVICETYPE ,
        ERROR_READING_DEVICENAME ,
        ERROR_READING_USAGE ,
        ERROR_READING_MAXCONNECTBPS ,
        ERROR_READING_MAXCARRIERBPS ,
        ERROR_LINE_BUSY ,
        ERROR_VOICE_ANSWER ,
        ERROR_IN_COMMAND ,
        ERROR_WRITING_SECTIONNAME ,
        ERROR_WRITING_DEVICETYPE ,
        ERROR_WRITING_DEVICENAME ,
        ERROR_WRITING_MAXCONNECTBPS ,
        ERROR_WRITING_MAXCARRIERBPS ,
        ERROR_WRITING_USAGE ,
        ERROR_WRITING_DEFAULTOFF ,
        ERROR_READING_DEFAULTOFF ,
        ERROR_EMPTY_INI_FILE ,
        ERROR_PORT_OR_DEVICE ,
        ERROR_NOT_BINARY_MACRO ,
        ERROR_DCB_NOT_FOUND ,
        ERROR_STATE_MACHINES_NOT_STARTED ,
        ERROR_STATE_MACHINES_ALREADY_STARTED ,
        ERROR_PARTIAL_RESPONSE_LOOPING ,
        ERROR_UNKNOWN_RESPONSE_KEY ,
        ERROR_RECV_BUF_FULL ,
        ERROR_CMD_TOO_LONG ,
        ERROR_UNSUPPORTED_BPS ,
        ERROR_UNEXPECTED_RESPONSE ,
        ERROR_INTERACTIVE_MODE ,
        ERROR_BAD_CALLBACK_NUMBER ,
        ERROR_INVALID_AUTH_STATE ,
        ERROR_WRITING_INITBPS ,
        ERROR_X25_DIAGNOSTIC ,
        ERROR_ACCT_EXPIRED ,
        ERROR_CHANGING_PASSWORD ,
        ERROR_OVERRUN ,
        ERROR_RASMAN_CANNOT_INITIALIZE ,
        ERROR_BIPLEX_PORT_NOT_AVAILABLE ,
        ERROR_NO_ACTIVE_ISDN_LINES ,
        ERROR_NO_ISDN_CHANNELS_AVAILABLE ,
        ERROR_TOO_MANY_LINE_ERRORS ,
        ERROR_IP_CONFIGURATION ,
        ERROR_NO_IP_ADDRESSES ,
        ERROR_PPP_TIMEOUT ,
        ERROR_PPP_REMOTE_TERMINATED ,
        ERROR_PPP_NO_PROTOCOLS_CONFIGURED ,
        ERROR_PPP_NO_RESPONSE ,
        ERROR_PPP_INVALID_PACKET ,
        ERROR_PHONE_NUMBER_TOO_LONG ,
        ERROR_IPXCP_NO_DIALOUT_CONFIGURED ,
        ERROR_IPXCP_NO_DIALIN_CONFIGURED ,
        ERROR_IPXCP_DIALOUT_ALREADY_ACTIVE ,
        ERROR_ACCESSING_TCPCFGDLL ,
        ERROR_NO_IP_RAS_ADAPTER ,
        ERROR_SLIP_REQUIRES_IP ,
        ERROR_PROJECTION_NOT_COMPLETE ,
        ERROR_PROTOCOL_NOT_CONFIGURED ,
        ERROR_PPP_NOT_CONVERGING ,
        ERROR_PPP_CP_REJECTED ,
        ERROR_PPP_LCP_TERMINATED ,
        ERROR_PPP_REQUIRED_ADDRESS_REJECTED ,
        ERROR_PPP_NCP_TERMINATED ,
        ERROR_PPP_LOOPBACK_DETECTED ,
        ERROR_PPP_NO_ADDRESS_ASSIGNED ,
        ERROR_CANNOT_USE_LOGON_CREDENTIALS ,
        ERROR_TAPI_CONFIGURATION ,
        ERROR_NO_LOCAL_ENCRYPTION ,
        ERROR_NO_REMOTE_ENCRYPTION ,
        ERROR_REMOTE_REQUIRES_ENCRYPTION ,
        ERROR_IPXCP_NET_NUMBER_CONFLICT ,
        ERROR_INVALID_SMM ,
        ERROR_SMM_UNINITIALIZED ,
        ERROR_NO_MAC_FOR_PORT ,
        ERROR_SMM_TIMEOUT ,
        ERROR_BAD_PHONE_NUMBER ,
        ERROR_WRONG_MODULE ,
        ERROR_INVALID_CALLBACK_NUMBER ,
        ERROR_SCRIPT_SYNTAX ,
        ERROR_HANGUP_FAILED ,
        ERROR_BUNDLE_NOT_FOUND ,
        ERROR_CANNOT_DO_CUSTOMDIAL ,
        ERROR_DIAL_ALREADY_IN_PROGRESS ,
        ERROR_RASAUTO_CANNOT_INITIALIZE ,
        ERROR_CONNECTION_ALREADY_SHARED ,
        ERROR_SHARING_CHANGE_FAILED ,
        ERROR_SHARING_ROUTER_INSTALL ,
        ERROR_SHARE_CONNECTION_FAILED ,
        ERROR_SHARING_PRIVATE_INSTALL ,
        ERROR_CANNOT_SHARE_CONNECTION ,
        ERROR_NO_SMART_CARD_READER ,
        ERROR_SHARING_ADDRESS_EXISTS ,
        ERROR_NO_CERTIFICATE ,
        ERROR_SHARING_MULTIPLE_ADDRESSES ,
        ERROR_FAILED_TO_ENCRYPT ,
        ERROR_BAD_ADDRESS_SPECIFIED ,
        ERROR_CONNECTION_REJECT ,
        ERROR_CONGESTION ,
        ERROR_INCOMPATIBLE ,
        ERROR_NUMBERCHANGED ,
        ERROR_TEMPFAILURE ,
        ERROR_BLOCKED ,
        ERROR_DONOTDISTRUB ,
        ERROR_OUTOFORDER ,
        ERROR_UNABLE_TO_AUTHENTICATE_SERVER ,
        ERROR_SMART_CARD_REQUIRED ,
        ERROR_INVALID_FUNCTION_FOR_ENTRY ,
        ERROR_CERT_FOR_ENCRYPTION_NOT_FOUND ,
        ERROR_SHARING_RRAS_CONFLICT ,
        ERROR_SHARING_NO_PRIVATE_LAN ,
        ERROR_NO_DIFF_USER_AT_LOGON ,
        ERROR_NO_REG_CERT_AT_LOGON ,
        ERROR_OAKLEY_NO_CERT ,
        ERROR_OAKLEY_AUTH_FAIL ,
        ERROR_OAKLEY_ATTRIB_FAIL ,
        ERROR_OAKLEY_GENERAL_PROCESSING ,
        ERROR_OAKLEY_NO_PEER_CERT ,
        ERROR_OAKLEY_NO_POLICY ,
        ERROR_OAKLEY_TIMED_OUT ,
        ERROR_OAKLEY_ERROR ,
        ERROR_UNKNOWN_FRAMED_PROTOCOL ,
        ERROR_WRONG_TUNNEL_TYPE ,
        ERROR_UNKNOWN_SERVICE_TYPE ,
        ERROR_CONNECTING_DEVICE_NOT_FOUND ,
        ERROR_NO_EAPTLS_CERTIFICATE ,
        ERROR_DEVICE_NOT_FUNCTIONING        
    };
    
      static {
        //so we can do a binary search when checking for errors
        java.util.Arrays.sort(ERROR_STATES);
    }
    
      /**
       * Protected, so only this class, its package and its subclasses can create instances. Each
       * constant here is built exactly once during class loading, and isError relies on that
       * single identity per id.
       */
      protected RasConState (int id, String description){
          this.id = id;
          this.description = description;
      }
      
      /**
       * Returns the text fixed at construction. For every constant declared here, that text is a
       * non-null literal.
       */
      public String getDescription () {
          return description;
      }
      
      /**
       * Returns the internal ordering id, not the operating system code: getStateFor(0).getId() is
       * 2, and getStateFor(666).getId() is 98.
       */
      public int getId() {
          return id;
      }
      
      /**
       * Reports whether this instance is one of ERROR_STATES, using a binary search over the array
       * the static block sorted by id. For example, ERROR_LINE_BUSY (id 108) is found and returns
       * true. PENDING (id 32) is not listed, so the search yields a negative insertion point and
       * the method returns false. UNKNOWN_STATE (id 666) is listed and returns true.
       */
      public boolean isError() {
          // binarySearch compares through compareTo, so it matches by id, and its answer is only
          // correct while ERROR_STATES stays sorted. The array is public and its slots can be
          // reassigned; reordering them would make lookups miss.
          int i=java.util.Arrays.binarySearch(ERROR_STATES, this);        
          if (i>= ERROR_STATES.length ){
              return false;
          }
          // A negative result means no listed state has this id, so this state is not an error.
          if (i <0)return false;
          // An equal id is not enough: the identity test means an instance built separately with
          // an error's id, for example through the protected constructor, still yields false. An
          // entry listed twice lands in adjacent slots after sorting, and both slots hold the same
          // instance, so either hit passes.
          return ERROR_STATES[i] == this;
      }
    
    /**
     * Orders by ascending id, which is the order Arrays.sort and binarySearch rely on in the
     * static block, isError and main. It implements the raw Comparable, so any Object may be
     * passed.
     */
    public int compareTo(Object o){
        // A null argument fails this test and takes the else branch, so no exception is thrown and
        // the result is positive.
        if (o instanceof RasConState) {
                // The subtraction cannot overflow, because ids lie between 1 and 666. For example,
                // CONNECTED (30) against PENDING (32) gives -2, and two states with equal ids give
                // 0.
                return id - ((RasConState) o).getId();            
        }else {
            //Always different - make sure we can't return a match
            return Integer.MAX_VALUE;
        }
    }
    
  /**
   * Returns the RasConState that corresponds to an int representing the current status code.
   * @param id the status code reported by the operating system
   * @return An instance of a RasConState.
   */
   public static RasConState getStateFor(int id){
      		// Each branch returns one of the shared constants, so callers can compare results with
      		// == as well as through compareTo. Apart from the single codes 31 and -2210, the
      		// listed codes fall into four blocks: 0 to 23, 4096 to 4099, 8192 to 8193, and 600 to
      		// 798.
      		switch(id){
      		// Case order does not affect matching, because each code is compared exactly; moving a
      		// case changes nothing.
      		case 0: 
      			return RasConState.OPEN_PORT; 
                case 1 : 
                    return RasConState.PORT_OPENED; 
                case 2 : 
                    return RasConState.CONNECT_DEVICE; 
                case 3 : 
                    return RasConState.DEVICE_CONNECTED; 
                case 4 : 
                    return RasConState.ALL_DEVICES_CONNECTED; 
                case 5 : 
                    return RasConState.AUTHENTICATE; 
                case 6 : 
                    return RasConState.AUTH_NOTIFY; 
                case 7 : 
                    return RasConState.AUTH_RETRY; 
                case 8 : 
                    return RasConState.AUTH_CALLBACK; 
                case 9 : 
                    return RasConState.AUTH_CHANGE_PASSWORD; 
                case 10 : 
                    return RasConState.AUTH_PROJECT; 
                case 11 : 
                    return RasConState.AUTH_LINK_SPEED; 
                case 12 : 
                    return RasConState.AUTH_ACK; 	
                case 13 : 
                    return RasConState.RE_AUTHENTICATE; 
                case 14 : 
                    return RasConState.AUTHENTICATED; 
                case 15 : 
                    return RasConState.PREPARE_FOR_CALL_BACK; 
                case 16 : 
                    return RasConState.WAIT_FOR_MODEM_RESET; 
                case 17 : 
                    return RasConState.WAIT_FOR_CALL_BACK; 
                case 18 : 
                    return RasConState.PROJECTED; 
                case 19 : 
                    return RasConState.START_AUTHENTICATION; 
                case 20 : 
                    return RasConState.CALL_BACK_COMPLETE; 
                case 21 : 
                    return RasConState.LOGON_NETWORK; 
                case 22 : 
                    return RasConState.SUB_ENTRY_CONNECTED; 
                case 23 : 
                    return RasConState.SUB_ENTRY_DISCONNECTED; 
                case 4096 : 
                    return RasConState.INTERACTIVE; 
                case 4097 : 
                    return RasConState.RETRY_AUTHENTICATION; 
                case 4098 : 
                    return RasConState.CALL_BACK_SET_BY_CALLER; 
                case 4099 : 
                    return RasConState.PASSWORD_EXPIRED; 
                case 8192 : 
                    return RasConState.CONNECTED; 
                case 8193 : 
                    return RasConState.DISCONNECTED;
                // Every code from 600 through 798 has its own case here, so no code in that range
                // reaches the default branch.
                case 600:		return RasConState.PENDING; 	
                case 601:		return RasConState.ERROR_INVALID_PORT_HANDLE; 	
                case 602:		return RasConState.ERROR_PORT_ALREADY_OPEN; 	
                case 603:		return RasConState.ERROR_BUFFER_TOO_SMALL; 	
                case 604:		return RasConState.ERROR_WRONG_INFO_SPECIFIED; 	
                case 605:		return RasConState.ERROR_CANNOT_SET_PORT_INFO; 	
                case 606:		return RasConState.ERROR_PORT_NOT_CONNECTED; 
                case 607:		return RasConState.ERROR_EVENT_INVALID; 	
                case 608:		return RasConState.ERROR_DEVICE_DOES_NOT_EXIST; 	
                case 609:		return RasConState.ERROR_DEVICETYPE_DOES_NOT_EXIST; 	
                case 610:		return RasConState.ERROR_BUFFER_INVALID; 
                case 611:		return RasConState.ERROR_ROUTE_NOT_AVAILABLE; 	
                case 612:		return RasConState.ERROR_ROUTE_NOT_ALLOCATED; 
                case 613:		return RasConState.ERROR_INVALID_COMPRESSION_SEPECIFIED; 	
                case 614:		return RasConState.ERROR_OUT_OF_BUFFERS; 	
                case 615:		return RasConState.ERROR_PORT_NOT_FOUND;	 
                case 616:		return RasConState.ERROR_ASYNC_REQUEST_PENDING; 
                case 617:		return RasConState.ERROR_ALREADY_DISCONNECTING;
                case 618:		return RasConState.ERROR_PORT_NOT_OPEN;
                case 619:		return RasConState.ERROR_PORT_DISCONNECTED;
                case 620:		return RasConState.ERROR_NO_ENDPOINTS;
                case 621:		return RasConState.ERROR_CANNOT_OPEN_PHONEBOOK;
                case 622:		return RasConState.ERROR_CANNOT_LOAD_PHONEBOOK;
                case 623:		return RasConState.ERROR_CANNOT_FIND_PHONEBOOK_ENTRY;
                case 624:		return RasConState.ERROR_CANNOT_WRITE_PHONEBOOK;
                case 625:		return RasConState.ERROR_CORRUPT_PHONEBOOK;
                case 626:		return RasConState.ERROR_CANNOT_LOAD_STRING;
                case 627:		return RasConState.ERROR_KEY_NOT_FOUND;
                case 628:		return RasConState.ERROR_DISCONNECTION;
                // Here the returned id is 113, not the 61 that the surrounding minus-568 rule
                // would give.
                case 629:		return RasConState.ERROR_PORT_DISCONNECTED_BY_REMOTE;
                case 630:		return RasConState.ERROR_HARDWARE_FAILURE;
                case 631:		return RasConState.ERROR_USER_DISCONNECTION;
                case 632:		return RasConState.ERROR_INVALID_SIZE;
                case 633:		return RasConState.ERROR_PORT_NOT_AVAILABLE;
                case 634:		return RasConState.ERROR_CANNOT_PROJECT_CLIENT;
                case 635:		return RasConState.ERROR_UNKNOWN;
                case 636:		return RasConState.ERROR_WRONG_DEVICE_ATTACHED;
                case 637:		return RasConState.ERROR_BAD_STRING;
                case 638:		return RasConState.ERROR_REQUEST_TIMEOUT;
                case 639:		return RasConState.ERROR_CANNOT_GET_LANA;
                case 640:		return RasConState.ERROR_NETBIOS_ERROR;
                case 641:		return RasConState.ERROR_SERVER_OUT_OF_RESOURCES;
                case 642:		return RasConState.ERROR_NAME_EXISTS_ON_NET;
                case 643:		return RasConState.ERROR_SERVER_GENERAL_NET_FAILURE; 	
                case 644:		return RasConState.WARNING_MSG_ALIAS_NOT_ADDED; 	
                // Likewise, code 645 returns id 125 rather than the 77 the surrounding rule would
                // give.
                case 645:		return RasConState.ERROR_AUTHENTICATING; 	
                case 646:		return RasConState.ERROR_RESTRICTED_LOGON_HOURS; 	
                case 647:		return RasConState.ERROR_ACCT_DISABLED; 
                case 648:		return RasConState.ERROR_PASSWD_EXPIRED; 	
                case 649:		return RasConState.ERROR_NO_DIALIN_PERMISSION; 
                case 650:		return RasConState.ERROR_SERVER_NOT_RESPONDING;
                case 651:		return RasConState.ERROR_FROM_DEVICE;
                case 652:		return RasConState.ERROR_UNRECOGNIZED_RESPONSE;
                case 653:		return RasConState.ERROR_MACRO_NOT_FOUND;
                case 654:		return RasConState.ERROR_MACRO_NOT_DEFINED;
                case 655:		return RasConState.ERROR_MESSAGE_MACRO_NOT_FOUND;
                case 656:		return RasConState.ERROR_DEFAULTOFF_MACRO_NOT_FOUND;
                case 657:		return RasConState.ERROR_FILE_COULD_NOT_BE_OPENED;
                case 658:		return RasConState.ERROR_DEVICENAME_TOO_LONG;
                case 659:		return RasConState.ERROR_DEVICENAME_NOT_FOUND;
                case 660:		return RasConState.ERROR_NO_RESPONSES;
                case 661:		return RasConState.ERROR_NO_COMMAND_FOUND;
                case 662:		return RasConState.ERROR_WRONG_KEY_SPECIFIED;
                case 663:		return RasConState.ERROR_UNKNOWN_DEVICE_TYPE;
                case 664:		return RasConState.ERROR_ALLOCATING_MEMORY;
                case 665:		return RasConState.ERROR_PORT_NOT_CONFIGURED; 	
                case 666:		return RasConState.ERROR_DEVICE_NOT_READY; 	
                case 667:		return RasConState.ERROR_READING_INI_FILE; 
                case 668:		return RasConState.ERROR_NO_CONNECTION; 	
                case 669:		return RasConState.ERROR_BAD_USAGE_IN_INI_FILE; 
                case 670:		return RasConState.ERROR_READING_SECTIONNAME; 	
                case 671:		return RasConState.ERROR_READING_DEVICETYPE; 	
                case 672:		return RasConState.ERROR_READING_DEVICENAME; 	
                case 673:		return RasConState.ERROR_READING_USAGE;
                case 674:		return RasConState.ERROR_READING_MAXCONNECTBPS; 
                case 675:		return RasConState.ERROR_READING_MAXCARRIERBPS; 
                case 676:		return RasConState.ERROR_LINE_BUSY; 	
                case 677:		return RasConState.ERROR_VOICE_ANSWER; 
                case 678:		return RasConState.ERROR_NO_ANSWER; 	
                case 679:		return RasConState.ERROR_NO_CARRIER; 
                case 680:		return RasConState.ERROR_NO_DIAL_TONE; 
                case 681:		return RasConState.ERROR_IN_COMMAND; 	
                case 682:		return RasConState.ERROR_WRITING_SECTIONNAME; 
                case 683:		return RasConState.ERROR_WRITING_DEVICETYPE; 
                case 684:		return RasConState.ERROR_WRITING_DEVICENAME; 
                case 685:		return RasConState.ERROR_WRITING_MAXCONNECTBPS; 
                case 686:		return RasConState.ERROR_WRITING_MAXCARRIERBPS; 
                case 687:		return RasConState.ERROR_WRITING_USAGE; 
                case 688:		return RasConState.ERROR_WRITING_DEFAULTOFF; 
                case 689:		return RasConState.ERROR_READING_DEFAULTOFF; 
                case 690:		return RasConState.ERROR_EMPTY_INI_FILE; 	
                case 691:		return RasConState.ERROR_AUTHENTICATION_FAILURE; 
                case 692:		return RasConState.ERROR_PORT_OR_DEVICE; 	
                case 693:		return RasConState.ERROR_NOT_BINARY_MACRO; 
                case 694:		return RasConState.ERROR_DCB_NOT_FOUND; 	
                case 695:		return RasConState.ERROR_STATE_MACHINES_NOT_STARTED; 	
                case 696:		return RasConState.ERROR_STATE_MACHINES_ALREADY_STARTED; 	
                case 697:		return RasConState.ERROR_PARTIAL_RESPONSE_LOOPING; 
                case 698:		return RasConState.ERROR_UNKNOWN_RESPONSE_KEY; 	
                case 699:		return RasConState.ERROR_RECV_BUF_FULL; 	
                case 700:		return RasConState.ERROR_CMD_TOO_LONG; 	
                case 701:		return RasConState.ERROR_UNSUPPORTED_BPS; 	
                case 702:		return RasConState.ERROR_UNEXPECTED_RESPONSE; 	
                case 703:		return RasConState.ERROR_INTERACTIVE_MODE; 
                case 704:		return RasConState.ERROR_BAD_CALLBACK_NUMBER; 
                case 705:		return RasConState.ERROR_INVALID_AUTH_STATE; 
                case 706:		return RasConState.ERROR_WRITING_INITBPS; 	
                case 707:		return RasConState.ERROR_X25_DIAGNOSTIC; 	
                case 708:		return RasConState.ERROR_ACCT_EXPIRED; 	
                case 709:		return RasConState.ERROR_CHANGING_PASSWORD; 	
                case 710:		return RasConState.ERROR_OVERRUN; 	
                case 711:		return RasConState.ERROR_RASMAN_CANNOT_INITIALIZE; 	
                case 712:		return RasConState.ERROR_BIPLEX_PORT_NOT_AVAILABLE; 
                case 713:		return RasConState.ERROR_NO_ACTIVE_ISDN_LINES; 
                case 714:		return RasConState.ERROR_NO_ISDN_CHANNELS_AVAILABLE; 
                case 715:		return RasConState.ERROR_TOO_MANY_LINE_ERRORS; 
                case 716:		return RasConState.ERROR_IP_CONFIGURATION; 
                case 717:		return RasConState.ERROR_NO_IP_ADDRESSES; 	
                case 718:		return RasConState.ERROR_PPP_TIMEOUT; 	
                case 719:		return RasConState.ERROR_PPP_REMOTE_TERMINATED; 	
                case 720:		return RasConState.ERROR_PPP_NO_PROTOCOLS_CONFIGURED; 	
                case 721:		return RasConState.ERROR_PPP_NO_RESPONSE; 	
                case 722:		return RasConState.ERROR_PPP_INVALID_PACKET; 
                case 723:		return RasConState.ERROR_PHONE_NUMBER_TOO_LONG; 
                case 724:		return RasConState.ERROR_IPXCP_NO_DIALOUT_CONFIGURED; 
                case 725:		return RasConState.ERROR_IPXCP_NO_DIALIN_CONFIGURED; 
                case 726:		return RasConState.ERROR_IPXCP_DIALOUT_ALREADY_ACTIVE; 
                case 727:		return RasConState.ERROR_ACCESSING_TCPCFGDLL; 
                case 728:		return RasConState.ERROR_NO_IP_RAS_ADAPTER; 	
                case 729:		return RasConState.ERROR_SLIP_REQUIRES_IP; 
                case 730:		return RasConState.ERROR_PROJECTION_NOT_COMPLETE; 
                case 731:		return RasConState.ERROR_PROTOCOL_NOT_CONFIGURED; 
                case 732:		return RasConState.ERROR_PPP_NOT_CONVERGING; 
                case 733:		return RasConState.ERROR_PPP_CP_REJECTED; 
                case 734:		return RasConState.ERROR_PPP_LCP_TERMINATED; 	
                case 735:		return RasConState.ERROR_PPP_REQUIRED_ADDRESS_REJECTED; 	
                case 736:		return RasConState.ERROR_PPP_NCP_TERMINATED; 	
                case 737:		return RasConState.ERROR_PPP_LOOPBACK_DETECTED; 	
                case 738:		return RasConState.ERROR_PPP_NO_ADDRESS_ASSIGNED; 
                case 739:		return RasConState.ERROR_CANNOT_USE_LOGON_CREDENTIALS; 	
                case 740:		return RasConState.ERROR_TAPI_CONFIGURATION; 
                case 741:		return RasConState.ERROR_NO_LOCAL_ENCRYPTION; 
                case 742:		return RasConState.ERROR_NO_REMOTE_ENCRYPTION; 
                case 743:		return RasConState.ERROR_REMOTE_REQUIRES_ENCRYPTION; 
                case 744:		return RasConState.ERROR_IPXCP_NET_NUMBER_CONFLICT; 
                case 745:		return RasConState.ERROR_INVALID_SMM; 		
                case 746:		return RasConState.ERROR_SMM_UNINITIALIZED; 
                case 747:		return RasConState.ERROR_NO_MAC_FOR_PORT; 	
                case 748:		return RasConState.ERROR_SMM_TIMEOUT; 	
                case 749:		return RasConState.ERROR_BAD_PHONE_NUMBER; 	
                case 750:		return RasConState.ERROR_WRONG_MODULE; 		
                case 751:		return RasConState.ERROR_INVALID_CALLBACK_NUMBER; 
                case 752:		return RasConState.ERROR_SCRIPT_SYNTAX; 	
                case 753:		return RasConState.ERROR_HANGUP_FAILED; 	
                case 754:		return RasConState.ERROR_BUNDLE_NOT_FOUND; 	
                case 755:		return RasConState.ERROR_CANNOT_DO_CUSTOMDIAL; 	
                case 756:		return RasConState.ERROR_DIAL_ALREADY_IN_PROGRESS; 
                case 757:		return RasConState.ERROR_RASAUTO_CANNOT_INITIALIZE; 
                case 758:		return RasConState.ERROR_CONNECTION_ALREADY_SHARED; 	
                case 759:		return RasConState.ERROR_SHARING_CHANGE_FAILED; 	
                case 760:		return RasConState.ERROR_SHARING_ROUTER_INSTALL; 	
                case 761:		return RasConState.ERROR_SHARE_CONNECTION_FAILED; 
                case 762:		return RasConState.ERROR_SHARING_PRIVATE_INSTALL; 
                case 763:		return RasConState.ERROR_CANNOT_SHARE_CONNECTION; 
                case 764:		return RasConState.ERROR_NO_SMART_CARD_READER; 	
                case 765:		return RasConState.ERROR_SHARING_ADDRESS_EXISTS; 
                case 766:		return RasConState.ERROR_NO_CERTIFICATE; 		
                case 767:		return RasConState.ERROR_SHARING_MULTIPLE_ADDRESSES; 
                case 768:		return RasConState.ERROR_FAILED_TO_ENCRYPT; 
                case 769:		return RasConState.ERROR_BAD_ADDRESS_SPECIFIED; 
                case 770:		return RasConState.ERROR_CONNECTION_REJECT; 
                case 771:		return RasConState.ERROR_CONGESTION; 		
                case 772:		return RasConState.ERROR_INCOMPATIBLE; 		
                case 773:		return RasConState.ERROR_NUMBERCHANGED; 	
                case 774:		return RasConState.ERROR_TEMPFAILURE; 		
                case 775:		return RasConState.ERROR_BLOCKED; 		
                case 776:		return RasConState.ERROR_DONOTDISTRUB; 		
                case 777:		return RasConState.ERROR_OUTOFORDER; 		
                case 778:		return RasConState.ERROR_UNABLE_TO_AUTHENTICATE_SERVER; 
                case 779:		return RasConState.ERROR_SMART_CARD_REQUIRED; 	
                case 780:		return RasConState.ERROR_INVALID_FUNCTION_FOR_ENTRY; 
                case 781:		return RasConState.ERROR_CERT_FOR_ENCRYPTION_NOT_FOUND; 
                case 782:		return RasConState.ERROR_SHARING_RRAS_CONFLICT; 
                case 783:		return RasConState.ERROR_SHARING_NO_PRIVATE_LAN; 
                case 784:		return RasConState.ERROR_NO_DIFF_USER_AT_LOGON; 
                case 785:		return RasConState.ERROR_NO_REG_CERT_AT_LOGON; 	
                case 786:		return RasConState.ERROR_OAKLEY_NO_CERT; 	
                case 787:		return RasConState.ERROR_OAKLEY_AUTH_FAIL; 	
                case 788:		return RasConState.ERROR_OAKLEY_ATTRIB_FAIL; 	
                case 789:		return RasConState.ERROR_OAKLEY_GENERAL_PROCESSING; 
                case 790:		return RasConState.ERROR_OAKLEY_NO_PEER_CERT; 	
                case 791:		return RasConState.ERROR_OAKLEY_NO_POLICY; 	
                case 792:		return RasConState.ERROR_OAKLEY_TIMED_OUT; 	
                case 793:		return RasConState.ERROR_OAKLEY_ERROR; 	
                case 794:		return RasConState.ERROR_UNKNOWN_FRAMED_PROTOCOL; 	
                case 795:		return RasConState.ERROR_WRONG_TUNNEL_TYPE; 	
                case 796:		return RasConState.ERROR_UNKNOWN_SERVICE_TYPE; 	
                case 797:		return RasConState.ERROR_CONNECTING_DEVICE_NOT_FOUND; 	
                case 798:		return RasConState.ERROR_NO_EAPTLS_CERTIFICATE; 
                // Code 31 lies between the progress codes, which stop at 23, and the 600 range, so
                // it clashes with neither.
                case 31:		return RasConState.ERROR_DEVICE_NOT_FUNCTIONING; 	
                // A negative code is handled like any other; this match is exact wherever the case
                // sits.
                case -2210:  return RasConState.INVALID_CONNECTION_HANDLE;
      			// Every code without a case ends up here, for example 24, 599 or 799.
      			default: 
      				// The notice goes to standard output on every call, so polling repeatedly with
      				// the same unknown code prints it once per call.
      				System.out.println ("*** " + id + " is an un mapped state");
      				// UNKNOWN_STATE is in ERROR_STATES, so isError returns true for this fallback.
      				return RasConState.UNKNOWN_STATE; 
      		}
      	}
   
   
    /**
     * Entry point that checks the constants against the two arrays and prints its findings. It
     * prints a line for each public RasConState constant that has no id match in ALL_STATES. It
     * also prints a warning for each ERROR_-named constant that isError rejects, then a completion
     * line. It leaves ALL_STATES untouched, because it sorts a copy.
     */
    public static void main (String[] args) {
        // getFields returns only public fields, so the protected id and description are excluded.
        // It returns them in no particular order, so the printed lines may come in any order.
        Field[] fields = RasConState.class.getFields();
        
        //Get a clean copy of all states so we can use a binary search
        RasConState[] states = new RasConState[ALL_STATES.length];
        // The copy keeps ALL_STATES in its declared grouping order, since Arrays.sort works in
        // place and the public array is shared.
        System.arraycopy(ALL_STATES, 0, states, 0, ALL_STATES.length);
        // Sorts by compareTo, that is by id, which binarySearch requires. UNKNOWN_STATE (id 666)
        // moves from the front to the end.
        java.util.Arrays.sort(states);
        
        // Walks every public field. Each field is handled on its own, so a failure on one does not
        // stop the rest.
        for (int i=0; i < fields.length; i++){
            // The type must equal RasConState.class exactly, so the arrays ALL_STATES and
            // ERROR_STATES are skipped and only the single-state constants are checked.
            if (fields[i].getType()== RasConState.class) {
                try {
                    // Static fields are read with a null target. The cast cannot fail, because the
                    // type test above already matched.
                    RasConState r = (RasConState) fields[i].get(null);
                    // Matches by id through compareTo and returns either the index of a state with
                    // the same id or a negative insertion point.
                    int k =java.util.Arrays.binarySearch(states, r);
                    // A negative value means no element of the sorted copy has this id. For
                    // example, a constant with id 500 would fall between ids 233 and 666 and give
                    // a negative result.
                    if (k <0 || k > states.length){
                        // Reports the field name, then goes on to the ERROR_ check for the same
                        // field.
                        System.out.println (fields[i].getName() + " not found int ALL_STATES");
                    }
                    
                    // A constant whose name starts with ERROR_ but is missing from ERROR_STATES
                    // prints a warning. PENDING and WARNING_MSG_ALIAS_NOT_ADDED are also absent
                    // from ERROR_STATES, but their names spare them.
                    if (fields[i].getName().startsWith("ERROR_") && !r.isError()) {
                        System.out.println ("Warning  " + fields[i].getName() + " Sounds like it should be an error state");
                    }
                }catch (IllegalArgumentException e){
                    // A reflection failure on one field prints its stack trace, and the loop
                    // continues with the next field.
                    e.printStackTrace();
                }catch (IllegalAccessException e){
                    e.printStackTrace();
                }                
            }
        }
        
        // Printed once the loop ends, whatever warnings came before, so it alone does not mean
        // every check passed.
        System.out.println ("Test Complete");
    }

}
