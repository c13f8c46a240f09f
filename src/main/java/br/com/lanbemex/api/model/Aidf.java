package br.com.lanbemex.api.model;

import org.hibernate.annotations.GenericGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of AIDF. The key comes from util.AidfGenerator (IdAidfStore), the allocator written for this
 * table. Only the key is mapped: AbastoCentral refers to it by AIDF_ID.
 */
@Entity
@Table(name = "AIDF")
@Getter
@Setter
public class Aidf implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GenericGenerator(name = "aidfIdGen", strategy = "br.com.lanbemex.api.util.AidfGenerator")
	@GeneratedValue(generator = "aidfIdGen")
	@Column(name = "AIDF_ID")
	private Long aidfId;

}
