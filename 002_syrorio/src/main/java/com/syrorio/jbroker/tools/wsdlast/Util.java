package com.syrorio.jbroker.tools.wsdlast;

/**
 * Helpers shared by the WSDL model and the runtime.
 */
public class Util
{
    /**
     * Sorts the classes in place so that every subclass comes before its superclasses.
     */
    public static void orderClasses(Class[] classes)
    {
        for (int i = 0; i < classes.length; i++)
        {
            for (int j = i + 1; j < classes.length; j++)
            {
                if (classes[j] != classes[i] && classes[i].isAssignableFrom(classes[j]))
                {
                    Class sub = classes[j];
                    classes[j] = classes[i];
                    classes[i] = sub;
                }
            }
        }
    }
}
