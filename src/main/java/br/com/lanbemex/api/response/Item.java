/*
 * Holds three strings x, y and z plus an Assento, and Jackson drops whichever of them are null.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonInclude(value = Include.NON_NULL)
public class Item {

	private String x;
	private String y;
	private String z;

	private Assento assento;

	public Item() {

	}

	/**
	 * Copies each argument as given, so a null stays null; z is not a parameter and remains null
	 * until setZ is called.
	 */
	public Item(String x, String y, Assento assento) {
		this.x = x == null ? null : x;
		this.y = y == null ? null : y;
		this.assento = assento == null ? null : assento;
	}

	public String getZ() {
		return z;
	}

	public void setZ(String z) {
		this.z = z;
	}

	public Assento getAssento() {
		return assento;
	}

	public void setAssento(Assento assento) {
		this.assento = assento;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

}
