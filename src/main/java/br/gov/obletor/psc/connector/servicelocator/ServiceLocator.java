/*
 * Gives JNDI-bound resources by name through one lazily created singleton that holds an
 * InitialContext and a name-keyed cache. Every typed getter goes through getFromCache, which
 * returns the cached object or looks it up. When a class is given, it narrows the result with
 * PortableRemoteObject and stores it. The getter then casts, and a ClassCastException becomes a
 * ServiceLocatorException carrying MSG_ERRO and the parameters {name, kind}. Entries are never
 * removed or replaced, so the first object stored under a key is returned for the life of the
 * singleton.
 */
package br.gov.obletor.psc.connector.servicelocator;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.mail.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.cci.ConnectionFactory;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * Classe responsável pelo Design Pattern 
 * Service Locator.
 * 
 *
 */
public final class ServiceLocator {

    private final InitialContext context;
    /**
     * Plain HashMap: it is read and written only from the synchronized getFromCache methods, which
     * lock this instance. A null lookup result is cached as well, since containsKey is true for
     * it.
     */
    private final Map<String,Object> serviceCache;
    private static ServiceLocator instance = null;

    /**
     * Both naming and any other failure while creating the InitialContext are wrapped. The
     * singleton then stays null, so the next getInstance call tries again.
     */
    private ServiceLocator() throws ServiceLocatorException {
        try {
            context = new InitialContext();
            serviceCache = new HashMap<String,Object>();
        } catch(NamingException ne) {
            throw new ServiceLocatorException(ne);
        } catch(Exception e) {
            throw new ServiceLocatorException(e);
        }
    }

    /**
     * Synchronized so concurrent first calls build a single instance.
     */
    public static synchronized ServiceLocator getInstance() throws ServiceLocatorException {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
    
    private static final String MSG_ERRO = "service.locator.objeto.invalido"; 
    

    public DataSource getDataSource(String dataSourceName) throws ServiceLocatorException
    {
        DataSource datasource = null;
        try {
            Object obj = getFromCache(dataSourceName, null);
            datasource = (DataSource) obj;
        } catch(ClassCastException e) {
            throw new ServiceLocatorException(MSG_ERRO, e,new Object[]{dataSourceName,"DataSource"});
        } catch(Exception e) {
            throw new ServiceLocatorException(e);
        }
        return (datasource);
    }

    /**
     * The cache is keyed by name only. For example, a first call with ("ejb/X", AHome.class)
     * stores the object narrowed to AHome, and a later call with another class returns that same
     * stored object.
     */
    public EJBHome getEJBHome(String ejbName, Class homeClass) throws ServiceLocatorException
    {
        EJBHome ejbHome = null;
        try {
            Object obj = getFromCache(ejbName, homeClass);
            ejbHome = (EJBHome) obj;
        } catch(ClassCastException e) {
            throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{ejbName,"EJB"});
        } catch(Exception e) {
            throw new ServiceLocatorException(e);
        }
        return ejbHome;
    }
    
    public EJBLocalHome getEJBLocalHome(String jndiName) throws ServiceLocatorException
    {
        EJBLocalHome ejbLocalHome = null;
        try {
            // Always narrows to EJBLocalHome before caching.
            Object obj = getFromCache(jndiName, EJBLocalHome.class);
            ejbLocalHome = (EJBLocalHome) obj;
        } catch(ClassCastException e) {
            throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{jndiName,"EJB"});
        } catch(Exception e) {
            throw new ServiceLocatorException(e);
        }
        return ejbLocalHome;
    }
    
    public Session getMailSession(String name) throws ServiceLocatorException {
    	// getFromCache runs outside the try here. A failed lookup therefore reaches the caller as
    	// the ServiceLocatorException thrown by lookup, whereas getDataSource re-wraps it through
    	// its generic catch, with the inner exception as cause.
    	Object ref = getFromCache(name, null);
    	Session mail 	  = null;
    	try{
    		mail = (Session)ref;
    	} catch(ClassCastException e){
    		throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"MailSession"});
    	} catch(Exception e){
    		throw new ServiceLocatorException(e);
    	}
    	return mail;
    }

    public Queue getQueue(String name) throws ServiceLocatorException {
    	Object ref = getFromCache(name, null);
    	Queue queue	= null;
    	try{
	    	queue = (Queue)ref;
		} catch(ClassCastException e){
			throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"Queue"});
	    } catch(Exception e){
	     	throw new ServiceLocatorException(e);
	    }
	    return queue;
    }
    
    public QueueConnectionFactory getQueueConnectionFactory(String name) throws ServiceLocatorException {
    	Object ref = getFromCache(name, null);
    	QueueConnectionFactory queue = null;
    	try {
    		queue = (QueueConnectionFactory)ref;
    	} catch(ClassCastException e){
    		throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"QueueConnectionFactory"});
    	} catch(Exception e){
    		throw new ServiceLocatorException(e);
    	}
    	return queue;
    }

    public Topic getTopic(String name) throws ServiceLocatorException {
    	Object ref = getFromCache(name, null);
    	Topic topic	= null;
    	try {
	    	topic = (Topic)ref;
		} catch(ClassCastException e){
			throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"Topic"});
	    } catch(Exception e){
	     	throw new ServiceLocatorException(e);
	    }
	    return topic;
    }

    public TopicConnectionFactory getTopicConnectionFactory(String name) throws ServiceLocatorException {
    	Object ref = getFromCache(name, null);
    	TopicConnectionFactory topic = null;
    	try {
    		topic = (TopicConnectionFactory)ref;
    	} catch(ClassCastException e){
    		throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"TopicConnectionFactory"});
    	} catch(Exception e){
    		throw new ServiceLocatorException(e);
    	}
    	return topic;
    }

    /**
     * target is the cache key and name is the JNDI name. Two targets bound to one name are looked
     * up and cached separately, and a cached target keeps its factory even if later called with a
     * different name. The error parameters report name, not target.
     */
    public ConnectionFactory getCciConnectionFactory(String target, String name) throws ServiceLocatorException {
    	ConnectionFactory connectionFactory = null;
    	try {
    		Object obj = getFromCache(target, name, null);
    		connectionFactory = (ConnectionFactory) obj;
    	} catch(ClassCastException e){
    		throw new ServiceLocatorException(MSG_ERRO, e, new Object[]{name,"CciConnectionFactory"});
    	} catch(Exception e){
    		throw new ServiceLocatorException(e);
    	}
    	return connectionFactory;
    }
    
    /**
     * Uncached lookup. Only NamingException is converted; runtime exceptions from the context
     * propagate as they are.
     */
    public Object lookup(String objectName) throws ServiceLocatorException {
    	Object obj = null;
    	try {
    		obj = context.lookup(objectName);
    	} catch(NamingException e) {
    		throw new ServiceLocatorException("service.locator.nome.nao.encontrado", e);
    	}
    	return obj;
    }

    /**
     * Keeps the first object stored under a name and ignores later ones.
     */
    private void addInCache(String name, Object obj) {
        if(!serviceCache.containsKey(name)) {
            serviceCache.put(name, obj);
        }
    }

    /**
     * The lookup and narrowing happen while holding the instance lock, so concurrent cache misses
     * are served one at a time.
     */
    private synchronized Object getFromCache(String name, Class homeClass) throws ServiceLocatorException {

        Object obj = null;

        if(serviceCache.containsKey(name)) {
            obj = serviceCache.get(name);
        } else {
            obj = lookup(name);
            if (homeClass != null){
            	obj = PortableRemoteObject.narrow(obj, homeClass);
            }            	
            addInCache(name, obj);
        }
        return obj;
    }

    /**
     * Same steps as the two-argument version, but the cache key and the looked-up name differ.
     */
    private synchronized Object getFromCache(String key, String name, Class homeClass) throws ServiceLocatorException {

        Object obj = null;

        if(serviceCache.containsKey(key)) {
            obj = serviceCache.get(key);
        } else {
            obj = lookup(name);
            if (homeClass != null){
            	obj = PortableRemoteObject.narrow(obj,homeClass);
            }            	
            addInCache(key, obj);
        }
        return obj;
    }
}
