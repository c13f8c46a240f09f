/*
 * Jackson DTO for one transaction returned by the RV hub API. Snake_case JSON keys map one to one
 * onto fields, and nested metadata, status history and link lists map into their own response
 * types. Lombok generates the accessors, both constructors and a builder, so Jackson can use the
 * public no-arg constructor plus setters while code can build instances directly.
 */
package br.com.lanbemex.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON keys are skipped rather than failing the parse, so new fields added by the API do
 * not break deserialization.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
public class TransacaoRVHub {
    @JsonProperty("id")
    private String id;
    private String uuid;
    @JsonProperty("product_id")
    private String product_id;
    @JsonProperty("area_code")
    private String area_code;
    @JsonProperty("cell_phone_number")
    private String cell_phone_number;
    @JsonProperty("status")
    private String status;
    @JsonProperty("status_reason")
    private String status_reason;
    @JsonProperty("created_at")
    private String created_at;
    @JsonProperty("updated_at")
    private String updated_at;
    @JsonProperty("nsu")
    private String nsu;
    @JsonProperty("pin")
    private String pin;
    @JsonProperty("lot")
    private String lot;
    @JsonProperty("serial_number")
    private String serial_number;
    /**
     * Integer rather than int, so a missing or null amount stays null instead of becoming 0.
     */
    @JsonProperty("charged_amount")
    private Integer charged_amount;
    @JsonProperty("affiliation_key")
    private String affiliation_key;
    @JsonProperty("authorization_code")
    private String authorization_code;
    @JsonProperty("face_amount")
    private Integer face_amount;
    @JsonProperty("due_date")
    private String due_date;
    @JsonProperty("message")
    private String message;
    @JsonProperty("signer_code")
    private String signer_code;
    @JsonProperty("authorized_at")
    private String authorized_at;
    @JsonProperty("metadata")
    private MetaDataRVHub metadata;
    /**
     * A null or absent array leaves the list null, not empty.
     */
    @JsonProperty("statuses")
    private List<StatusRVHub> statuses;
    @JsonProperty("links")
    private List<LinkRVHub> links;
}
