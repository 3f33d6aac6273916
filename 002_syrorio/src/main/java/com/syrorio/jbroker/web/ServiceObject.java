package com.syrorio.jbroker.web;

import com.syrorio.jbroker.web.mapping.TypeMapper;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;
import java.util.List;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * What client stubs and server skeletons have in common.
 */
public interface ServiceObject
{
    public Object _getProperty(String name);

    public String _setProperty(String name, String value);

    public Binding _getCurrentBinding();

    public void _setCurrentBinding(Binding binding) throws java.net.MalformedURLException;

    /**
     * Every binding of the port; DelegateImpl.invoke sends a request to the URL of the current
     * binding.
     */
    public Binding[] _getBindings();

    public QName _getPortType();

    public TypeMappingRegistry _getTypeMappingRegistry();

    public void _setTypeMappingRegistry(TypeMappingRegistry registry);

    public TypeMapper _getTypeMapper();

    public void _setTypeMapper(TypeMapper typeMapper);

    /**
     * Two setters share this name: one takes a List of handler infos, the other a built
     * HandlerChain; the getter returns the List form.
     */
    public void _setHandlerChain(List handlerInfos);

    public List _getHandlerChain();

    public void _setHandlerChain(javax.xml.rpc.handler.HandlerChain handlerChain);

    public void _setClassInfo(ClassInfo classInfo);

    public ClassInfo _getClassInfo();

    public QName _getOperationName();
}
