/*
 * Loads a product catalog when the servlet starts, merging every classpath resource named
 * catalog.items.props, and keeps it in static state shared by all instances: the catalog sorted by
 * product number and a set of orderable product-number strings. getCatalog hands back that
 * catalog. submitOrder turns the configuration into a role-to-URL map, logs the order, rejects
 * empty orders and unknown products, then asks each warehouse in a fixed order to ship the items
 * still unfilled. Successful shipments go into an availability map that decides each response
 * line. Progress and failures are sent to a logging endpoint, and errors from logging are ignored.
 */
package com.novell.wsi.scm.retailer;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.loggingfacility.LogClient;
import com.novell.wsi.scm.warehouse.Item;
import com.novell.wsi.scm.warehouse.ItemList;
import com.novell.wsi.scm.warehouse.ItemShippingStatus;
import com.novell.wsi.scm.warehouse.ItemShippingStatusList;
import com.novell.wsi.scm.warehouse.WHClient;
import com.novell.wsi.scm.warehouse.WarehouseShipmentsPortType;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletException;

public class RetailerImpl extends RetailerPortType_ServiceSkeleton
{

    /**
     * Resource name looked up through the context class loader; every matching resource on the
     * classpath is read and merged.
     */
    private static final String _catalogResouce                       = "catalog.items.props";
    /**
     * Static and shared by every instance; init fills it, and its item array stays null when no
     * resource was found.
     */
    private static CatalogType  _catalog                              = new CatalogType();
    /**
     * Service id sent with every log entry.
     */
    private static final String _serviceId                            = "Retailer.submitOrder";
    /**
     * Product-number strings (the property keys) whose catalog line parsed fully with an accepted
     * brand; checkInvalidProductCode rejects any ordered product missing from this set.
     */
    private static HashSet      _products                             = new HashSet();
    /**
     * Order in which warehouses are asked to ship; getWarehouseEndPoint maps each name to its
     * configuration role.
     */
    private static String[]     _warehouses                           = { "WarehouseA", "WarehouseB", "WarehouseC" };


    public void init( ) throws ServletException
    {
        super.init();

        _setProperty( "xmlrpc.wsdl", "Retailer.wsdl" );

        // Start of catalog and items initialisations
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Enumeration resources = null;
        Properties cumulativeProps = new Properties();

        try
        {
            // If this throws, resources stays null, the catalog is never set and getCatalog
            // returns null.
            resources = loader.getResources( _catalogResouce );
        }
        catch (IOException e)
        {}
        // Loop through all resource that matches the resource name
        if( resources != null && resources.hasMoreElements() )
        {
            while( resources.hasMoreElements() )
            {
                URL url = (URL) resources.nextElement();
                try
                {
                    InputStream is = url.openStream();
                    Properties currentProps = new Properties();
                    // Keys read from a later resource overwrite the same keys from an earlier one,
                    // so each product number ends up with one line.
                    currentProps.load( is );
                    Iterator i = currentProps.keySet().iterator();
                    while( i.hasNext() )
                    {
                        String propertyKey = (String) i.next();
                        cumulativeProps.setProperty( propertyKey, currentProps.getProperty( propertyKey ) );
                    }
                }
                catch (IOException e)
                {}
            }
            // One slot per merged key; itemOffset advances for every key, even one whose line
            // fails to parse, so no slot is left null.
            CatalogItem[] itemArray = new CatalogItem[cumulativeProps.size()];

            Iterator keyIterator = cumulativeProps.keySet().iterator();
            int itemOffset = 0;
            while( keyIterator.hasNext() )
            {
                String key = (String) keyIterator.next();
                String itemData = cumulativeProps.getProperty( key );

                itemArray[itemOffset] = new CatalogItem();
                // The key must parse as an integer; this call is outside the try below, so a
                // non-numeric key makes init throw.
                itemArray[itemOffset].setProductNumber( new ProductNumber( new BigInteger( key ) ) );

                // The value is tab-separated: name, brand, description, category, price, in that
                // order.
                StringTokenizer st = new StringTokenizer( itemData, "\t" );

                // set the itemArray values to default values anyway to be on the safe side
                itemArray[itemOffset].setName( "" );
                itemArray[itemOffset].setBrand( "" );
                itemArray[itemOffset].setDescription( "" );
                itemArray[itemOffset].setCategory( "" );
                itemArray[itemOffset].setPrice( new BigDecimal( 0.00 ) );
                // With fewer than five tokens nextToken throws and the catch below keeps the
                // fields already set plus the defaults; a bad price does the same, and in both
                // cases the key never reaches _products.
                try
                {
                    itemArray[itemOffset].setName( st.nextToken() );
                    itemArray[itemOffset].setBrand( st.nextToken() );
                    itemArray[itemOffset].setDescription( st.nextToken() );
                    itemArray[itemOffset].setCategory( st.nextToken() );
                    String priceStr = st.nextToken();
                    // Price is rounded half-up to two places, e.g. "12.345" becomes 12.35.
                    itemArray[itemOffset].setPrice( new BigDecimal( priceStr ).setScale( 2, BigDecimal.ROUND_HALF_UP ) );
                    // ensure that the product is inserted into _products ONLY if its brand is valid
                    String pBrand = itemArray[itemOffset].getBrand();
                    // The brand test ignores case, so "brand4" is excluded too; an empty brand is
                    // also excluded.
                    if( pBrand != null && !pBrand.equalsIgnoreCase( "Brand4" ) )
                    {
                        if( pBrand.length() > 0 )
                        {
                            _products.add( key );
                        }
                    }
                }
                catch( Exception ex )
                {
                }

                itemOffset++;
            }

            // sort the item-array of the catalog based on the product number in ascending order
            for( int j = 1; j < itemArray.length; j++ )
            {
                // Bubble sort by product number, ascending; after pass j the j largest numbers sit
                // at the end of the array.
                for( int k = 0; k < itemArray.length - j; k++ )
                {
                    if( itemArray[k].getProductNumber().getValue().longValue() > itemArray[k + 1].getProductNumber().getValue().longValue() )
                    {
                        CatalogItem temp = itemArray[k];
                        itemArray[k] = itemArray[k + 1];
                        itemArray[k + 1] = temp;
                    }
                }
            }

            // Set only when at least one resource was found; resources with no keys yield an empty
            // array, so getCatalog returns an empty catalog rather than null.
            _catalog.setItem( itemArray );
        }
    }


    public CatalogType getCatalog( ) throws RemoteException
    {
        // Null until init has found at least one catalog resource.
        return ((_catalog.getItem() == null) ? null : _catalog);
    }


    public PartsOrderResponseType submitOrder( PartsOrderType order, CustomerDetailsType customerDetails, com.novell.wsi.scm.configuration.ConfigurationType configuration ) throws ConfigurationFaultType_Exception, InvalidProductCodeType_Exception, BadOrderFault, RemoteException
    {
        // Role-to-URL map used for every endpoint lookup below; a missing role yields a null URL.
        HashMap urls = extractEndPoints( configuration );

        // build a string of item numbers submitted in the purchase-order
        String customerNumber = customerDetails.getCustnbr().getValue();

        // Product numbers joined for the log, e.g. 605001 and 605002 give "605001, 605002".
        String itemNumbers = "";
        PartsOrderItem[] orderedItems = order.getItem();
        if( orderedItems != null )
        {
            for( int i = 0; i < orderedItems.length; i++ )
            {
                if( i > 0 ) itemNumbers += ", ";
                itemNumbers += orderedItems[i].getProductNumber().toString();
            }
        }

        String userId = configuration.getUserId();

        // Add another log message with the code as UC1-5 i.e. syetm-retailer interaction
        doLog( userId, "UC1-5", "Order placed by " + customerNumber + " for " + itemNumbers, (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );

        // check for a bad request
        try
        {
            // Validation runs only after the order is logged; the fault is logged and then
            // rethrown unchanged to the caller.
            checkBadRequest( order );
        }
        catch( BadOrderFault bof )
        {
            doLog( configuration.getUserId(), "Debug", "BadOrderFault generated", (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
            throw bof;
        }

        // check for invalid product-codes
        ProductNumber1 errorValue = checkInvalidProductCode( order );
        if( errorValue != null )
        {
            // Add fault for Invalid Product Code
            doLog( userId, "UC1-ALT1-1", "Order placed by " + customerNumber + " is rejected as " + errorValue.toString() + " is not a valid product and processing has terminated", (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
            InvalidProductCodeType_Exception ipcte = new InvalidProductCodeType_Exception( InvalidProductCodeTypeReason.InvalidProductCode, errorValue );
            throw ipcte;
        }

        // The customer number doubles as the reference passed to every warehouse.
        com.novell.wsi.scm.warehouse.CustomerReferenceType customerReference = new com.novell.wsi.scm.warehouse.CustomerReferenceType( customerDetails.getCustnbr().getValue() );



        // create a Map of products and their comments
        HashMap availability = new HashMap();

        // Stops early once the map holds as many products as the order has lines; when the same
        // product appears on two lines it fills one key, so the count is never reached and every
        // warehouse is tried.
        for( int i = 0; i < _warehouses.length && availability.size() != order.getItem().length; i++ )
        {
            String currentWhServiceEndPoint = getWarehouseEndPoint( _warehouses[i], urls );
            if( currentWhServiceEndPoint == null )
            {
                doLog( configuration.getUserId(), "Debug", "Could not find endPoint for : " + _warehouses[i], (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
                continue;
            }
            WarehouseShipmentsPortType currentWhService = null;

            try
            {
                // If building the stub fails the error is logged, currentWhService stays null and
                // this warehouse is skipped.
                currentWhService = WHClient.getStub( currentWhServiceEndPoint );
            }
            catch( Exception e )
            {
                doLog( configuration.getUserId(), "Debug", "Could not get stub for " + _warehouses[i], (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
            }

            if( currentWhService != null )
            {
                // Only lines with no availability entry are sent, e.g. if WarehouseA ships one of
                // three products, WarehouseB is asked for the other two.
                ItemList remainingOrder = getItemList( order, availability );
                try
                {
                    // Any failure here is logged and the loop moves on, so one warehouse's error
                    // does not stop the rest.
                    ItemShippingStatusList statusList = currentWhService.shipGoods( remainingOrder, customerReference, configuration );
                    updateAvailable( statusList, availability, _warehouses[i] );
                }
                catch( ConfigurationFaultType_Exception ex )
                {
                    doLog( userId, "Debug", "ConfigurationFaultType_Exception: occurred while calling " + currentWhServiceEndPoint + "::Message=" + ex.getMessage(), (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
                }
                catch( Exception ex )
                {
                    doLog( userId, "Debug", "Exception: " + ex.getClass().getName() + " occurred while calling " + currentWhServiceEndPoint + "::Message=" + ex.getMessage(), (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
                }
            }
        }

        // Only logged; the response is still built, with every line marked insufficient stock.
        if( order.getItem().length > 0 && availability.size() == 0 )
        {
            doLog( userId, "UC1-ALT2-1", "There is no availability for any products in the order placed by " + customerNumber + " and processing has terminated", (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
        }

        // iterate again through the orderedItem and compose the order response
        PartsOrderResponseType response = new PartsOrderResponseType();
        PartsOrderItem[] receivedOrder = order.getItem();

        // One response line per ordered line, in the order received.
        PartsOrderResponseItem[] responseItem = new PartsOrderResponseItem[receivedOrder.length];
        int roOffset = 0;
        for( int i = 0; i < receivedOrder.length; i++, roOffset++ )
        {
            responseItem[roOffset] = new PartsOrderResponseItem();
            responseItem[roOffset].setProductNumber( receivedOrder[i].getProductNumber() );
            String currentProductNumber = receivedOrder[i].getProductNumber().toString();
            if( availability.containsKey( currentProductNumber ) )
            {
                responseItem[roOffset].setQuantity( receivedOrder[i].getQuantity() );
                // final price is unit price times quantity
                responseItem[roOffset].setPrice( (new BigDecimal( receivedOrder[i].getPrice().doubleValue() * receivedOrder[i].getQuantity().getValue() )).setScale( 2, BigDecimal.ROUND_HALF_UP ) );
                responseItem[roOffset].setComment( (String) availability.get( currentProductNumber ) );
            }
            else
            {
                // Unshipped lines report zero quantity and zero price.
                responseItem[roOffset].setQuantity( new NonNegativeInteger( 0 ) );
                responseItem[roOffset].setPrice( new BigDecimal( 0.00 ) );
                responseItem[roOffset].setComment( "insufficient stock" );
            }
        }

        response.setItem( responseItem );

        // The normal-completion log is written only when at least one product shipped.
        if( order.getItem().length > 0 && availability.size() > 0 )
        {
            doLog( userId, "UC1-9", "Processing of the order from " + customerNumber + " has finished normally", (String) urls.get( ConfigurationEndpointRole.LoggingFacility ) );
        }

        return response;
    }


    /**
     * Builds the role-to-URL map; a null configuration or a missing URL list gives an empty map,
     * and a repeated role keeps its last URL.
     */
    private HashMap extractEndPoints( com.novell.wsi.scm.configuration.ConfigurationType configuration ) throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception
    {
        HashMap result = new HashMap();
        if( configuration != null )
        {
            com.novell.wsi.scm.configuration.ConfigurationEndpointType[] configurationEndPointArray = configuration.getServiceUrl();
            if( configurationEndPointArray != null )
            {
                for( int i = 0; i < configurationEndPointArray.length; i++ )
                {
                    result.put( configurationEndPointArray[i].getRole(), configurationEndPointArray[i].getValue() );
                }
            }
        }
        return result;
    }


    /**
     * Logging errors are swallowed so that logging can never interrupt an order; logUrl is null
     * when no logging role was configured.
     */
    private void doLog( String userId, String messageCode, String message, String logUrl )
    {
        try
        {
            LogClient.log( userId, _serviceId, messageCode, message, logUrl );
        }
        catch( Exception e )
        {}
    }


    /**
     * Fails for a null order, a null item array or an empty one; submitOrder relies on this before
     * it indexes the items.
     */
    private void checkBadRequest( PartsOrderType order ) throws BadOrderFault
    {
        // Check the number of items in the order
        if( order == null || order.getItem() == null || order.getItem().length == 0 )
        {
            throw new BadOrderFault( "There are no items in the order." );
        }
    }


    /**
     * Compares each line's product-number string with the keys loaded at init and returns the
     * first one not found, or null when every line is known.
     */
    private ProductNumber1 checkInvalidProductCode( PartsOrderType purchaseOrder )
    {
        PartsOrderItem[] items = purchaseOrder.getItem();
        for( int i = 0; i < items.length; i++ )
        {
            if( !_products.contains( items[i].getProductNumber().toString() ) )
            {
                return items[i].getProductNumber();
            }
        }
        return null;
    }


    /**
     * Builds the warehouse request from lines not yet shipped; the array size assumes each
     * availability key matches exactly one ordered line.
     */
    private ItemList getItemList( PartsOrderType order, HashMap availability )
    {
        ItemList result = new ItemList();
        PartsOrderItem[] orderedItems = order.getItem();
        Item[] items = new Item[orderedItems.length - availability.size()];
        int itemsOffset = 0;
        for( int i = 0; i < orderedItems.length; i++ )
        {
            String productNumber = orderedItems[i].getProductNumber().getValue().toString();
            if( !availability.containsKey( productNumber ) )
            {
                // Quantity is passed through its string form to the warehouse's unsigned short
                // type.
                items[itemsOffset++] = new Item( new NonNegativeInteger( productNumber ), new UnsignedShort( orderedItems[i].getQuantity().toString() ) );
            }
        }
        result.setItem( items );
        return result;
    }


    /**
     * Turns a warehouse name into its configuration role and returns that role's URL, or null when
     * the configuration has none.
     */
    private String getWarehouseEndPoint( String warehouseId, HashMap configuration )
    {
        // map the warehouse name to its endpoint role
        ConfigurationEndpointRole key = null;

        if( warehouseId.equals( "WarehouseA" ) )
            key = ConfigurationEndpointRole.WarehouseA;
        else if( warehouseId.equals( "WarehouseB" ) )
            key = ConfigurationEndpointRole.WarehouseB;
        else if( warehouseId.equals( "WarehouseC" ) ) key = ConfigurationEndpointRole.WarehouseC;

        // For a name other than the three handled, key stays null when the map is read.
        return (String) configuration.get( key );
    }


    /**
     * Records only lines whose status is true; a false status leaves the product out of the map,
     * so the next warehouse is asked for it.
     */
    private void updateAvailable( ItemShippingStatusList status, HashMap availability, String warehouseName )
    {
        if( status != null )
        {
            ItemShippingStatus[] itemStatuses = status.getItemStatus();
            if( itemStatuses != null )
            {
                for( int i = 0; i < itemStatuses.length; i++ )
                {
                    if( itemStatuses[i].getStatus() ) //true
                    {
                        availability.put( itemStatuses[i].getProductNumber().toString(), "in stock from " + warehouseName );
                    }
                }
            }
        }
    }
}
