/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.lanbemex.api.bean;

public class Acao {

    
}
