/*
 * Scalar type names whose toString and INSTANCE both return the constant's name. For example,
 * addScalar("id", LongType) stores "LongType".
 */
package br.com.lanbemex.api.query.forward;

public enum ForwardAPIType {
	
	StringType, ShortType, IntegerType, LongType, DoubleType, FloatType, BigDecimalType, DateType, TimestampType, LocalDateType,
	LocalDateTimeType, BooleanType, ByteType, BinaryType;
	
	public String INSTANCE() {
		return this.name();
	}
	
	@Override
	public String toString() {
		return this.name();
	}

}
