package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Maps a SaveTModel to and from its XML form: generic travels as an attribute, while authInfo,
 * tModel and uploadRegister are child elements in that order.
 */
public class SaveTModelMarshaler implements Marshaler
{
  /**
   * Used both as element names and as attribute map keys in the UDDI namespace.
   */
  private static final QName _GENERIC
    = new QName("urn:uddi-org:api", "generic");
  private static final QName _AUTHINFO
    = new QName("urn:uddi-org:api", "authInfo");
  private static final QName _TMODEL
    = new QName("urn:uddi-org:api", "tModel");
  private static final QName _UPLOADREGISTER
    = new QName("urn:uddi-org:api", "uploadRegister");
 /**
  * Lazily filled Class caches used in place of class literals; class$ fills each on first use.
  */
 static Class class$com$sssw$uddi$api$SaveTModel;
 /**
  * Cache for the element class of authInfo and the String array for uploadRegister.
  */
 static Class class$java$lang$String;
 static Class array$Lcom$sssw$uddi$api$TModel;
 static Class array$Ljava$lang$String;
  /**
   * Holds no instance state; only the static Class caches change.
   */
  public SaveTModelMarshaler() 
  {
  }

  /**
   * Writes the child elements only; the generic attribute comes from getAttributes. authInfo is
   * always written, even when null, but tModel and uploadRegister are skipped when null.
   */
  public void serialize(OutputStream out, Object theObj) throws IOException
  {
    // An argument that is not a SaveTModel throws ClassCastException.
    SaveTModel type = (SaveTModel) theObj;

    out.writeObject(type.getAuthInfo(), _AUTHINFO.getNamespaceURI(), 
      _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", 
      "string");

    // A null tModel writes no element, which the reader accepts because it checks the next name
    // first.
    if (type.getTModel() != null) {
      out.writeObject(type.getTModel(), _TMODEL.getNamespaceURI(), 
        _TMODEL.getLocalPart(), "urn:uddi-org:api", "TModel");
    }
    if (type.getUploadRegister() != null) {
      // Each uploadRegister entry is written as an XML Schema string.
      out.writeObject(type.getUploadRegister(), _UPLOADREGISTER.getNamespaceURI(), 
        _UPLOADREGISTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", 
        "string");
    }
  }

  public Object deserialize(InputStream in, Class cls) throws IOException 
  {
    // Rejects any target class that is not SaveTModel or a subclass before any input is consumed.
    if (!(class$com$sssw$uddi$api$SaveTModel == null ? (class$com$sssw$uddi$api$SaveTModel = class$("com.syrorio.uddi.api.SaveTModel")) : class$com$sssw$uddi$api$SaveTModel).isAssignableFrom(cls))
      throw new ServiceException("can not deserialize "+cls.getName());

    // Attributes belong to the start tag and are captured before any child element is read.
    Map attributes = readAttributes(in.getAttributes());

    SaveTModel type = null;

    try {
      // Needs a public no-argument constructor; any failure, including a checked or runtime
      // exception, is reported as a ServiceException without its cause.
      type = (SaveTModel)cls.newInstance();
    } catch(Throwable t) {
      throw new ServiceException("error instantiating "+cls.getName());
    }

    // Attributes are applied before child elements are read, so generic is set even if a later
    // read fails.
    deserializeAttributes(type, attributes);

    in.peek();

    com.syrorio.jbroker.web.QName qname = null;

    // authInfo is required, so it is read without checking the next element
    type.setAuthInfo((String)in.readObject((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String), _AUTHINFO.getNamespaceURI(), 
      _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", 
    "string"));

    in.peek();

    // tModel is optional: it is read only when the next element's name matches, otherwise the
    // field stays null.
    qname = in.peek();
    // A null peek, meaning no further element, leaves tModel null just as a name mismatch does.
    if (qname != null && qname.equals(_TMODEL)) {
      type.setTModel((TModel[])in.readObject((array$Lcom$sssw$uddi$api$TModel == null ? (array$Lcom$sssw$uddi$api$TModel = class$("[Lcom.syrorio.uddi.api.TModel;")) : array$Lcom$sssw$uddi$api$TModel), _TMODEL.getNamespaceURI(), 
      _TMODEL.getLocalPart(), "urn:uddi-org:api", "TModel"));
    }

    in.peek();

    qname = in.peek();
    // uploadRegister is optional in the same way, and must follow tModel, since elements are only
    // checked in this fixed order.
    if (qname != null && qname.equals(_UPLOADREGISTER)) {
      type.setUploadRegister((String[])in.readObject((array$Ljava$lang$String == null ? (array$Ljava$lang$String = class$("[Ljava.lang.String;")) : array$Ljava$lang$String), _UPLOADREGISTER.getNamespaceURI(), 
      _UPLOADREGISTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", 
      "string"));
    }
    // Any element after uploadRegister is left unread in the stream.
    return type;
  }

  /**
   * Builds the attribute list for serialization; an unset generic yields an empty array, not null.
   */
  public Attribute[] getAttributes(Object theObj)
  {
    String p = null;
    Object obj = null;
    ArrayList v = new ArrayList();
    QName qname = null;
    Object elem = null;

    SaveTModel type = (SaveTModel) theObj;

    if(type.getGeneric() != null) {
        // The attribute name has no namespace, unlike the _GENERIC key used when reading.
        qname = new QName("", "generic");
        p = type.getGeneric();
        v.add(new Attribute(qname, p));
    }

    // Sized to the attributes actually found: 0 when generic is null, 1 otherwise.
    Attribute[] attr = new Attribute[v.size()];
    v.toArray(attr);
    return attr;
  }

  private void deserializeAttributes(SaveTModel type, Map attributes) 
    throws IOException
  {
    Object obj = null;
    // A missing attribute arrives as null from readAttributes and leaves the field unchanged.
    obj = attributes.get(_GENERIC);
    // Removed after reading, so the map keeps only attributes that have not yet been applied.
    attributes.remove(_GENERIC);
    if(obj != null)
      type.setGeneric(new String(obj.toString()));
  }

  private Map readAttributes(Attributes attrs) 
  {
    Map m = new HashMap();
    // Looks up by local name only, so an attribute is found whatever namespace prefix it carries.
    m.put(_GENERIC, attrs.getValue("generic"));
    return m;
  }

  public String getMechanismType()
  {
    // No mechanism type is declared for this marshaler.
    return null;
  }
  /**
   * Turns a failed class lookup into NoClassDefFoundError, an unchecked error the caching
   * expressions can throw.
   */
  static Class class$(String x0) {
    // Wraps ClassNotFoundException in an unchecked NoClassDefFoundError.
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
