/*
 * Stand-in for a UDDI registry, which no registry serves: the in-memory store behind InquireImpl
 * and PublishImpl (and the v1 InquireSoapImpl and PublishSoapImpl). It holds UDDI v2 business
 * entities (with their services and binding templates), the relationships between businesses, the
 * publishers and their authentication tokens. It starts with the entries of the data file
 * uddi-registry.properties (the WS-I sample participants).
 */
package com.syrorio.uddi.registry;

import com.syrorio.uddi.api_v2.AccessPoint;
import com.syrorio.uddi.api_v2.BindingKey;
import com.syrorio.uddi.api_v2.BindingTemplate;
import com.syrorio.uddi.api_v2.BindingTemplateSequenceChoice0;
import com.syrorio.uddi.api_v2.BindingTemplates;
import com.syrorio.uddi.api_v2.BusinessEntity;
import com.syrorio.uddi.api_v2.BusinessKey;
import com.syrorio.uddi.api_v2.BusinessService;
import com.syrorio.uddi.api_v2.BusinessServices;
import com.syrorio.uddi.api_v2.CategoryBag;
import com.syrorio.uddi.api_v2.Description;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.DispositionReport_Type;
import com.syrorio.uddi.api_v2.ErrInfo;
import com.syrorio.uddi.api_v2.KeyType;
import com.syrorio.uddi.api_v2.KeyedReference;
import com.syrorio.uddi.api_v2.Name;
import com.syrorio.uddi.api_v2.Result;
import com.syrorio.uddi.api_v2.ServiceKey;
import com.syrorio.uddi.api_v2.TModelInstanceDetails;
import com.syrorio.uddi.api_v2.TModelInstanceInfo;
import com.syrorio.uddi.api_v2.TModelKey;
import com.syrorio.uddi.api_v2.URLType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.Vector;

public class Registry
{
    public static final String GENERIC = "2.0";
    public static final String GENERIC_V1 = "1.0";
    public static final String OPERATOR = "uddi-registry";

    // UDDI error numbers
    public static final int E_success = 0;
    public static final int E_unsupported = 10050;
    public static final int E_authTokenRequired = 10120;
    public static final int E_userMismatch = 10140;
    public static final int E_unknownUser = 10150;
    public static final int E_invalidKeyPassed = 10210;

    private static Registry _registry;

    /** business key (upper case) -> BusinessEntity */
    private Hashtable _businesses = new Hashtable();
    /** business key (upper case) -> publisher that saved it (none for the loaded entries) */
    private Hashtable _owners = new Hashtable();
    /** String[] { fromKey, toKey, tModelKey, keyName, keyValue } */
    private Vector _relations = new Vector();
    /** userID -> cred */
    private Hashtable _users = new Hashtable();
    /** authInfo -> userID */
    private Hashtable _tokens = new Hashtable();

    /**
     * The one registry of this class loader, loaded from uddi-registry.properties on first use.
     */
    public static synchronized Registry getRegistry()
    {
        if (_registry == null) {
            Properties p = new Properties();
            InputStream in = Registry.class.getResourceAsStream("/uddi-registry.properties");
            try {
                if (in != null) {
                    p.load(in);
                    in.close();
                }
            }
            catch (IOException e) {
                throw new RuntimeException("uddi-registry.properties: " + e.getMessage());
            }
            // A missing data file gives an empty registry rather than an error; only a failed read
            // throws.
            _registry = new Registry(p);
        }
        return _registry;
    }

    /**
     * Loads the entries of the data file (see uddi-registry.properties for its keys).
     */
    Registry(Properties p)
    {
        StringTokenizer st = new StringTokenizer(p.getProperty("users", ""));
        while (st.hasMoreTokens()) {
            String user = st.nextToken();
            _users.put(user, p.getProperty("user." + user + ".cred", ""));
        }
        Hashtable keys = new Hashtable();
        st = new StringTokenizer(p.getProperty("businesses", ""));
        while (st.hasMoreTokens()) {
            String b = "business." + st.nextToken();
            String key = p.getProperty(b + ".key", newKey());
            keys.put(b, key);
            Vector services = new Vector();
            StringTokenizer ss = new StringTokenizer(p.getProperty(b + ".services", ""));
            while (ss.hasMoreTokens()) {
                String s = "service." + ss.nextToken();
                BindingTemplate bt = new BindingTemplate();
                BindingTemplateSequenceChoice0 choice = new BindingTemplateSequenceChoice0();
                AccessPoint ap = new AccessPoint(p.getProperty(s + ".accessPoint"));
                ap.setUrlType(URLType.fromString(p.getProperty(s + ".urlType", "http")));
                choice.setAccessPoint(ap);
                bt.setChoice0(choice);
                bt.setTModelInstanceDetails(new TModelInstanceDetails(new TModelInstanceInfo[] {
                    new TModelInstanceInfo(new TModelKey(p.getProperty(s + ".tModelKey")), null, null) }));
                BusinessService bs = new BusinessService();
                bs.setName(new Name[] { new Name(p.getProperty(s + ".name")) });
                bs.setDescription(descriptions(p.getProperty(s + ".description")));
                bs.setBindingTemplates(new BindingTemplates(new BindingTemplate[] { bt }));
                String category = p.getProperty(s + ".category");
                if (category != null) {
                    bs.setCategoryBag(new CategoryBag(new KeyedReference[] { keyedReference(category) }));
                }
                services.addElement(bs);
            }
            BusinessEntity be = new BusinessEntity();
            be.setBusinessKey(new BusinessKey(key));
            be.setName(new Name[] { new Name(p.getProperty(b + ".name")) });
            be.setDescription(descriptions(p.getProperty(b + ".description")));
            BusinessService[] bs = new BusinessService[services.size()];
            services.copyInto(bs);
            be.setBusinessServices(new BusinessServices(bs));
            store(new BusinessEntity[] { be }, null);
        }
        for (int i = 1; p.getProperty("relation." + i) != null; i++) {
            st = new StringTokenizer(p.getProperty("relation." + i));
            String from = (String) keys.get("business." + st.nextToken());
            String to = (String) keys.get("business." + st.nextToken());
            KeyedReference kr = keyedReference(st.nextToken("").trim());
            _relations.addElement(new String[] { from.toUpperCase(), to.toUpperCase(),
                kr.getTModelKey().toString(), kr.getKeyName(), kr.getKeyValue() });
        }
    }

    /**
     * "tModelKey keyName keyValue" (the key name may hold no blanks).
     */
    private static KeyedReference keyedReference(String s)
    {
        StringTokenizer st = new StringTokenizer(s);
        return new KeyedReference(new TModelKey(st.nextToken()), st.nextToken(), st.nextToken("").trim());
    }

    private static Description[] descriptions(String s)
    {
        return s == null ? new Description[0] : new Description[] { new Description(s) };
    }

    private static String newKey()
    {
        return UUID.randomUUID().toString().toUpperCase();
    }

    public static DispositionReport_Exception error(int errno, String errCode, KeyType keyType, String text)
    {
        ErrInfo info = new ErrInfo(text);
        info.setErrCode(errCode);
        return new DispositionReport_Exception(GENERIC, OPERATOR, null,
                                               new Result[] { new Result(keyType, errno, info) });
    }

    public static DispositionReport_Type success()
    {
        ErrInfo info = new ErrInfo("");
        info.setErrCode("E_success");
        return new DispositionReport_Type(GENERIC, OPERATOR, null,
                                          new Result[] { new Result(null, E_success, info) });
    }

    public synchronized BusinessEntity getBusiness(String key)
        throws DispositionReport_Exception
    {
        BusinessEntity be = key == null ? null : (BusinessEntity) _businesses.get(key.toUpperCase());
        if (be == null) {
            throw error(E_invalidKeyPassed, "E_invalidKeyPassed", KeyType.businessKey,
                        "unknown businessKey " + key);
        }
        return be;
    }

    /**
     * The business entities, sorted by their first name.
     */
    public synchronized BusinessEntity[] getBusinesses()
    {
        Vector v = new Vector();
        java.util.Enumeration e = _businesses.elements();
        while (e.hasMoreElements()) {
            BusinessEntity be = (BusinessEntity) e.nextElement();
            int i = 0;
            while (i < v.size() && name((BusinessEntity) v.elementAt(i)).compareTo(name(be)) <= 0) {
                i++;
            }
            v.insertElementAt(be, i);
        }
        BusinessEntity[] all = new BusinessEntity[v.size()];
        v.copyInto(all);
        return all;
    }

    public static String name(BusinessEntity be)
    {
        return be.getName() == null || be.getName().length == 0 ? "" : be.getName()[0].getValue();
    }

    /**
     * The relationships of a business: String[] { relatedKey, direction, tModelKey, keyName,
     * keyValue }, where direction tells whether the given business is the fromKey or the toKey.
     */
    public synchronized Vector getRelations(String key)
        throws DispositionReport_Exception
    {
        getBusiness(key);
        key = key.toUpperCase();
        Vector v = new Vector();
        for (int i = 0; i < _relations.size(); i++) {
            String[] r = (String[]) _relations.elementAt(i);
            if (r[0].equals(key)) {
                v.addElement(new String[] { r[1], "fromKey", r[2], r[3], r[4] });
            }
            else if (r[1].equals(key)) {
                v.addElement(new String[] { r[0], "toKey", r[2], r[3], r[4] });
            }
        }
        return v;
    }

    public synchronized String getAuthToken(String userID, String cred)
        throws DispositionReport_Exception
    {
        if (userID == null || cred == null || !cred.equals(_users.get(userID))) {
            throw error(E_unknownUser, "E_unknownUser", null, "unknown user or wrong credentials: " + userID);
        }
        // The token stays valid until discardAuthToken removes it; this stub never expires tokens,
        // whereas a UDDI registry may reject an old token with E_authTokenExpired.
        String authInfo = "authToken:" + newKey();
        _tokens.put(authInfo, userID);
        return authInfo;
    }

    public synchronized void discardAuthToken(String authInfo)
        throws DispositionReport_Exception
    {
        publisher(authInfo);
        _tokens.remove(authInfo);
    }

    /**
     * The publisher that holds the token.
     */
    public synchronized String publisher(String authInfo)
        throws DispositionReport_Exception
    {
        String user = authInfo == null ? null : (String) _tokens.get(authInfo);
        if (user == null) {
            throw error(E_authTokenRequired, "E_authTokenRequired", null, "missing or unknown authInfo");
        }
        return user;
    }

    /**
     * Saves business entities for a publisher (null: the data file), after checking them all: an
     * entity without a key is new, else it replaces the one with that key, which the publisher
     * must own. Services and binding templates without keys get new ones; their parent keys are
     * set.
     */
    public synchronized BusinessEntity[] save(BusinessEntity[] be, String user)
        throws DispositionReport_Exception
    {
        // Entries loaded from the data file have no owner in _owners, so any publisher's save or
        // delete of them fails with E_userMismatch.
        for (int n = 0; user != null && n < be.length; n++) {
            if (be[n].getBusinessKey() != null && be[n].getBusinessKey().toString().length() > 0) {
                checkOwner(be[n].getBusinessKey().toString(), user);
            }
        }
        return store(be, user);
    }

    private BusinessEntity[] store(BusinessEntity[] be, String user)
    {
        for (int n = 0; n < be.length; n++) {
            if (be[n].getBusinessKey() == null || be[n].getBusinessKey().toString().length() == 0) {
                be[n].setBusinessKey(new BusinessKey(newKey()));
            }
            be[n].setOperator(OPERATOR);
            // The publisher's userID becomes the authorizedName; for entries from the data file it
            // is null.
            be[n].setAuthorizedName(user);
            BusinessService[] bs = be[n].getBusinessServices() == null ? null
                : be[n].getBusinessServices().getBusinessService();
            for (int i = 0; bs != null && i < bs.length; i++) {
                bs[i].setBusinessKey(be[n].getBusinessKey());
                if (bs[i].getServiceKey() == null || bs[i].getServiceKey().toString().length() == 0) {
                    bs[i].setServiceKey(new ServiceKey(newKey()));
                }
                BindingTemplate[] bt = bs[i].getBindingTemplates() == null ? null
                    : bs[i].getBindingTemplates().getBindingTemplate();
                for (int j = 0; bt != null && j < bt.length; j++) {
                    bt[j].setServiceKey(bs[i].getServiceKey());
                    if (bt[j].getBindingKey() == null || bt[j].getBindingKey().toString().length() == 0) {
                        bt[j].setBindingKey(new BindingKey(newKey()));
                    }
                }
            }
            String key = be[n].getBusinessKey().toString().toUpperCase();
            // The passed entities are stored and returned themselves, after being changed in
            // place, so later changes made by the caller show in the registry.
            _businesses.put(key, be[n]);
            if (user != null) {
                _owners.put(key, user);
            }
        }
        return be;
    }

    /**
     * Deletes the business entities (all keys are checked first) and their relationships.
     */
    public synchronized void delete(String[] keys, String user)
        throws DispositionReport_Exception
    {
        for (int i = 0; i < keys.length; i++) {
            checkOwner(keys[i], user);
        }
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i].toUpperCase();
            _businesses.remove(key);
            _owners.remove(key);
            for (int j = _relations.size() - 1; j >= 0; j--) {
                String[] r = (String[]) _relations.elementAt(j);
                if (r[0].equals(key) || r[1].equals(key)) {
                    _relations.removeElementAt(j);
                }
            }
        }
    }

    private void checkOwner(String key, String user)
        throws DispositionReport_Exception
    {
        getBusiness(key);
        if (!user.equals(_owners.get(key.toUpperCase()))) {
            throw error(E_userMismatch, "E_userMismatch", KeyType.businessKey,
                        "businessKey " + key + " is not owned by " + user);
        }
    }
}
