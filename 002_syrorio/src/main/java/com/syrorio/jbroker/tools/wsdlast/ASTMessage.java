package com.syrorio.jbroker.tools.wsdlast;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;

import javax.xml.namespace.QName;

/**
 * A WSDL message: an ordered list of parts plus a mode that decides which parts count for mangled
 * names and generated signatures.
 */
public class ASTMessage {

    /*
     * Public Interface
     */
    /**
     * Constructor taking a qname
     */
    public ASTMessage( QName qName ) {
        // The qName must be non-null; it is split into namespace and local part.
        this( qName.getNamespaceURI() , qName.getLocalPart() );
    }

    /**
     * Constructor taking a name space and a name
     */
    public ASTMessage( String nsURI , String name ) {
        _nsURI = nsURI;
        _name = name;
        _parts = new ASTPart[0];
        _doc = null;
        // Mode 1 is the default, so every part counts in getMangledName and outputInterface.
        _mode = 1;
        _modedoc = null;
    }

    /**
     * Get the name space value of the message
     */
    public String getNsURI() { return _nsURI; }

    /**
     * Set the name space value of the message
     */
    public void setNsURI( String nsURI ) { _nsURI = nsURI; }

    /**
     * retrieve the name of the message.
     */
    public String getName() { return _name; }

    /**
     * Set the name of the message.
     */
    public void setName( String name ) { _name = name; }

    /**
     * return the Qname for the message
     */
    public QName getQName() { return new QName( _nsURI , _name ); }

    /**
     * return the array of parts
     */
    public ASTPart[] getParts() { return _parts; }

    /**
     * set the array of parts
     */
    public void setParts( ASTPart[] parts ) {
    	_parts = parts == null ? new ASTPart[0] : parts;
    }

    /**
     * set the parts array to a default size, prior to adding parts
     */
    public void initParts( int size ) {
        _parts = new ASTPart[size < 0 ? 0 : size];
    }

    /**
     * Adds the part to the collection, growing it if it is full.
     */
    public boolean addPart( ASTPart aPart ) {
        // Unlike the other collections here, a full array grows by one slot, so an add fails only
        // for a duplicate.
        if ( _parts == null ) {
            _parts = new ASTPart[1];
            _parts[0] = aPart;
            return true;
        } // end if

        int i = 0;
        while ( i < _parts.length && _parts[i] != null ) {
            if ( _parts[i++].equals( aPart ) ) return false;
        } // end while
        if ( i >= _parts.length ) {
            // Growing copies into a new array one longer and appends at the end, e.g. length 2
            // becomes 3 with the new part at index 2.
            ASTPart[] newParts = new ASTPart[_parts.length + 1];

            for ( i = 0; i < _parts.length; i++ ) {
                newParts[i] = _parts[i];
            }
            newParts[i] = aPart;
            _parts = newParts;
            return true;
        }
        _parts[i] = aPart;
        return true;
    }

    /**
     * Remove a part from the collection, if it exists
     */
    public boolean removePart( String name ) {
        if ( _parts == null || name == null ) return false;

        // index stays at length to mean not found, since no real index can equal it.
        int index = _parts.length;

        for ( int i = 0; i < _parts.length; i++ ) {
            if ( _parts[i] == null ) continue;

            if ( _parts[i].getName().equals( name ) ) {
                index = i;
                break;
            } // end if

        } // end for

        if ( index == _parts.length ) return false;

        // The removal shrinks the array by one and keeps the order of the remaining parts.
        ASTPart[] newParts = new ASTPart[_parts.length - 1];

        int newIndex = 0;

        for ( int j = 0; j < _parts.length; j++ )
            if ( j != index ) newParts[newIndex++] = _parts[j];

        _parts = newParts;

        return true;
    }

    /**
     * return true if there ARE any parts
     */
    public boolean hasParts() {
        return ( _parts != null && _parts.length > 0 && _parts[0] != null );
    }

    /**
     * return true if there is a part of this name in the Message
     */
    public boolean hasPart( String partName ) {
        if ( _parts == null ) return false;

        for ( int i = 0; i < _parts.length; i++ ) {
            if ( _parts[i] == null ) continue;
            if ( _parts[i].getName().equals( partName ) ) return true;
        } // end for

        return false;
    }

    /**
     * Returns the part referenced by name and datatype. If the specified part
     * does not exist, return null.
     */
    public ASTPart getPart( String name , String type ) {
        if ( _parts == null || name == null ) return null;

        for ( int i = 0; i < _parts.length; i++ ) {
            if ( _parts[i] == null ) continue;
            if ( _parts[i].getName().equals( name ) ) {
                // Name must match first; type is then compared against the part's data type, which
                // must be non-null.
                if ( _parts[i].getDataType().equals( type ) ) return _parts[i];
            } // end if
        } // end for

        return null;
    } // end getPart

    /**
     * Returns the first part with this name.
     */
    public ASTPart getPart( String name ) {
        if ( _parts == null || name == null ) return null;

        for ( int i = 0; i < _parts.length; i++ ) {
            if ( _parts[i] == null ) continue;
            if ( _parts[i].getName().equals( name ) ) {
                return _parts[i];
            }
        } // end for

        return null;
    } // end getPart

    /**
     * return the indexed part
     */
    public ASTPart getPart( int index ) {
        if ( _parts == null || index < 0 || index >= _parts.length ) return null;

        return _parts[index];
    }

    /**
     * Return the number of parts
     */
    public int numParts() { return _parts == null ? 0 : _parts.length; }

    /**
     * Set the documentation for the Message.
     */
    public void setDoc( String Doc ) { _doc = Doc; }

    /**
     * Get the documentation for the Message.
     */
    public String getDoc() { return _doc; }

    /**
     * Set how the message should be processed. True to recursively set the
     * parts mode.
     */
    public void setMode( int aMode , boolean propagate ) {
        _mode = aMode;

        // Without propagate only the message mode changes and the parts keep their own modes.
        if ( _parts == null || !propagate ) return;

        for ( int i = 0; i < _parts.length; i++ ) {
            if ( _parts[i] != null ) _parts[i].setMode( aMode );
        }

        return;
    }

    /**
     * Get the method as which the message should be though/processed.
     */
    public int getMode() { return _mode; }

    /**
     * Set the documentation for the mode.
     */
    public void setModeDoc( String modeDoc ) { _modedoc = modeDoc; }

    /**
     * Get the documentation for the mode.
     */
    public String getModeDoc() { return _modedoc; }

    /**
     * return the ClassName which this should map to. Used for mapping
     * complextypes into java classes.
     */

    public String getClassName() { return _className; }

    /**
     * set the ClassName which this should map to. Used for mapping
     * complextypes into java classes.
     */
    public void setClassName( String name ) { _className = name; }

    /**
     * return the mapped Fault Name or null, if one was not set.
     */
    public String getFaultName() { return _faultName; }

    /**
     * set mapped FaultName. Used only by fault messages.
     */
    public void setFaultName( String faultName ) { _faultName = faultName; }

    /**
     * return true if incoming message is a complexType or one which contains
     * complexTypes as parts.
     */
    public boolean getComplexTypeFault() { return _complexFault; }

    /**
     * set true if incoming message is a complexType or one which contains
     * complexTypes as parts.
     */
    public void setComplexTypeFault( boolean set ) { _complexFault = set; }

    /**
     * Return true if this message is the same.
     */
    public boolean equals( String nsURI , String name ) {
        return _nsURI.equals( nsURI ) && _name.equals( name );
    }

    /**
     * Return true if this message is the same.
     */
    public boolean equals( ASTMessage msg ) {
        if ( msg == null ) return false;
        return equals( msg.getNsURI() , msg.getName() );
    }

    /**
     * return a copy of this message
     */
    public ASTMessage returnCopy() {
        ASTMessage newM = new ASTMessage( getNsURI() , getName() );
        // The copy is sized to this array's length and addPart fills it from the front, so null
        // gaps are closed in the copy.
        newM.initParts( numParts() );

        for ( int i = 0; i < numParts(); i++ ) {
            if ( _parts[i] != null ) newM.addPart( _parts[i].returnCopy() );
        }

        newM.setDoc( getDoc() );
        // The mode is not propagated, so each copied part keeps its own mode.
        newM.setMode( getMode() , false );
        newM.setModeDoc( getModeDoc() );
        newM.setClassName( getClassName() );
        newM.setFaultName( getFaultName() );
        newM.setComplexTypeFault( getComplexTypeFault() );
        return newM;
    }

    /**
     * Return a String representation of the message
     */
    public String toString() {
        String retVal = new StringBuffer().append( "{Message=" )
                .append( "NS:" ).append( _nsURI ).append( "," ).append( "N:" )
                .append( _name ).append( "," ).append( "M:" ).append( _mode )
                .toString();

        if ( _parts != null ) {
            for ( int i = 0; i < _parts.length; i++ ) {
                if ( _parts[i] != null ) {
                    retVal += _parts[i].toString();
                    if ( i != _parts.length - 1 ) retVal += ",";
                } // end if
            } // end for
        } // end if

        return new StringBuffer().append( retVal ).append( "}" ).toString();
    } // end toString

    /**
     * Determine if there is any invalid RMI relating to rmi remote stuff.
     */
    public boolean hasInvalidRMI() {
        boolean retVal = false;

        // Only messages in mode 4 with parts are checked; true means no part is remote.
        if ( _mode != 4 || !hasParts() ) return retVal;
        else {
            int i = 0;
            while ( i < _parts.length && ( _parts[i] == null || !_parts[i].isRemote() ) ) {
                i++;
            }

            if ( i >= _parts.length ) retVal = true;
        }

        return retVal;
    }

    /**
     * is the message a void message
     */
    public boolean isVoid() { return !hasReturnType(); }

    /**
     * utility to generate hashtable of parts
     */
    public Hashtable getPartsTable() {
        Hashtable htab = new Hashtable();
        for ( int i = 0; i < numParts(); i++ ) {
            if ( _parts[i] == null ) continue;
            htab.put( _parts[i].getName() , _parts[i] );
        } // end for
        return htab;
    }

    /**
     * utility to switch 2 parts within the list of parts
     */
    public void switchParts( int partA , int partB ) {
        // The bounds allow an index equal to numParts, which then throws
        // ArrayIndexOutOfBoundsException; negative indexes are not checked.
        if ( partA > numParts() || partB > numParts() ) return;

        ASTPart aTemp = _parts[partA];
        _parts[partA] = _parts[partB];
        _parts[partB] = aTemp;
    }

    /**
     * utility to move the part at partLoc1 to partLoc2 thus making partLoc1 =
     * partLoc2 and moving everything up 1
     */
    public void movePart( int partLoc1 , int partLoc2 ) {

        // can't do a backward move.
        if ( partLoc1 <= partLoc2 ) return;

        // Moves a later part forward, e.g. move(3,1) turns [a,b,c,d] into [a,d,b,c].
        if ( partLoc1 > numParts() || partLoc2 > numParts() || partLoc1 <= 0
                || partLoc2 <= -1 ) return;

        ASTPart aTemp = _parts[partLoc1];

        for ( int i = partLoc1; i > partLoc2; i-- )
            _parts[i] = _parts[i - 1];

        _parts[partLoc2] = aTemp;
    }

    /**
     * return the number of parts which are actually out.
     */
    public int numOutParameters() {
        ASTPart[] localParts = getParts();

        if ( localParts == null ) return 0;
        else {
            int retVal = 0;
            for ( int i = 0; i < localParts.length; i++ ) {
                if ( localParts[i] == null ) continue;
                if ( localParts[i].getMode() == 2 ) retVal++;
            }
            return retVal;
        }
    }

    /**
     * return the number of parts which are actually inout.
     */
    public int numInOutParameters() {
        ASTPart[] localParts = getParts();

        if ( localParts == null ) return 0;
        else {
            int retVal = 0;
            for ( int i = 0; i < localParts.length; i++ ) {
                if ( localParts[i] == null ) continue;
                if ( localParts[i].getMode() == 3 ) retVal++;
            }
            return retVal;
        }
    }

    /**
     * Return true if there are inParameters
     */
    public boolean hasInParameters() {
        return hasParts();
    }

    /**
     * Return true if there are out or inout parameters
     */
    public boolean hasOutParameters() {
        ASTPart[] parts = getParts();
        if ( parts == null ) return false;

        int cnt = 0;
        int paramOrderValMAX = -1;
        boolean paramOrderVal = false;

        for ( int i = 0; i < parts.length; i++ ) {
            if ( parts[i] == null ) continue;
            // Mode 2 counts as out; two or more out parts return true at once.
            if ( parts[i].getMode() == 2 ) {
                cnt++;
                paramOrderValMAX = i;
            }
            if ( cnt > 1 ) return true;
        }

        // A single out part counts only if its parameter order is positive; order 0 is the return
        // value (see hasReturnType).
        if ( cnt == 1 ) {
            Integer integ = new Integer( parts[paramOrderValMAX]
                    .getParameterOrder() );
            // ick...integ.toString() should be a noop, but whom are we kidding.
            if ( Integer.parseInt( integ.toString() ) > 0 )
               paramOrderVal = true;
            else paramOrderVal = false;
        } // end if cnt == 1

        return paramOrderVal;
    }

    /**
     * Return true if this part is actually thought of as a return type for the
     * operation.
     */
    public boolean hasReturnType() {
        ASTPart[] parts = getParts();
        if ( parts == null ) return false;

        int cnt = 0;

        for ( int i = 0; i < parts.length; i++ ) {
            if ( parts[i] == null ) continue;
            // The return part is the single mode-2 part with parameter order 0; more than one such
            // part means no return type.
            if ( parts[i].getMode() == 2
                    && parts[i].getParameterOrder() == 0 ) cnt++;

            if ( cnt > 1 ) return false;
        } // end for

        if ( cnt == 1 ) return true;
        return false;
    }

    /**
     * methods which are overloaded may need to have their names mangled.
     * In mode 1 every part contributes to the mangled name, in mode 2 only
     * the out parts do. Other modes return the empty string.
     */
    public String getMangledName() {
        ASTPart[] parts = getParts();
        if ( parts == null ) return "";

        String retVal = "";
        for ( int i = 0; i < parts.length; i++ ) {
            if ( parts[i] == null ) continue;

            if ( _mode == 1 || ( _mode == 2
                    && parts[i].getMode() == 2 ) ) {
                // Each counted part adds "__" plus its own mangled name, e.g. parts x and y give
                // "__x__y".
                retVal += "__" + parts[i].getMangledName();
            }
        } // end for

        return retVal;

    } // end getMangledName

    /**
     * Output the ASTPart definitions of this message to the requested
     * filewriter, writing out COMMA's as necessary. Return the number of
     * parameters found for this direction.
     */
    public int outputInterface( FileWriter fw , int dirVal )
            throws IOException {
        ASTPart currentPart;

        // dirVal carries the count from an earlier call, so a comma is written before the first
        // part when it is already above zero.
        int cnt = dirVal;

        switch ( _mode ) {
        case 1:
            for ( int i = 0; i < numParts(); i++ ) {
                // Null slots are skipped, so empty slots left by initParts write nothing.
                currentPart = getPart( i );
                if ( currentPart == null ) continue;
                if ( cnt++ > 0 ) fw.write( ", " );
                fw.write( currentPart.getDataType() );
                fw.write( " " + currentPart.getJavafiedName() );
            } // end for
            break;

        case 2:
            if ( hasOutParameters() == false ) break;
            for ( int i = 0; i < numParts(); i++ ) {
                currentPart = getPart( i );
                if ( currentPart != null && currentPart.getMode() == 2 ) {
                    if ( cnt++ > 0 ) fw.write( ", " );
                    fw.write( currentPart.getDataType() );
                    fw.write( " " + currentPart.getJavafiedName() );
                } // end if
            } // end for
            break;

        default:
            break;
        } // end switch

        return cnt;
    }

    /*
     * private members
     */
    private String _nsURI; // name space URI

    private String _name; // the name of this message

    private String _doc; // documentation

    private ASTPart[] _parts; // the parts which comprise the

    // message.

    private int _mode; // the mode for the message. Default is 1.

    private String _modedoc; // documentation regarding the mode.

    private String _className; // used for complexType parts which map into

    // classes.

    private String _faultName; // fault Name used when writing out faults

    private boolean _complexFault; // true if this fault really represents a

    // complexType

}
