/*
 * Builds a new XStream on each call, reading and writing XML through a UTF-8 DomDriver, with
 * SqlTimestampConverterSCO registered.
 */
package br.com.lanbemex.api.utils.xtream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

public class XStreamSCO {
	
	
	public static XStream newXStream() {

		XStream xstreamTimeZone = new XStream( new DomDriver("UTF-8") ){
		    protected MapperWrapper wrapMapper( final MapperWrapper next )
		    {
		        return new MapperWrapper( next )
		        {
		            @Override
		            public boolean shouldSerializeMember( final Class definedIn, final String fieldName )
		            {
		            	// Implicit-collection fields are always written, and fields declared on
		            	// Object never are. All other fields follow the wrapped mapper's decision.
		            	if( this.getImplicitCollectionDefForFieldName( definedIn , fieldName ) != null )
		                     return true;
		                return definedIn != Object.class ? super.shouldSerializeMember( definedIn , fieldName ) : false;
		            }
		        };
		    } 
		};
		

		xstreamTimeZone.registerConverter( new SqlTimestampConverterSCO() );
		
		return xstreamTimeZone;
	}

}
