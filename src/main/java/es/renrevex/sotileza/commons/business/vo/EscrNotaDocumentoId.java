/*
 * Serializable composite key made of a note id and a document id. Its equals and hashCode compare
 * by value, so two instances with the same pair match in hash-based collections.
 */
package es.renrevex.sotileza.commons.business.vo;

import java.io.Serializable;

/**
 * <b>Clase EscrNotaDocumentoId. </b>
 */

public class EscrNotaDocumentoId implements Serializable {

	// Fields

	/** id de la nota interna */
	private long idnota;
	/** id del documento */
	private long iddocumento;

	// Constructors

	/** default constructor */
	public EscrNotaDocumentoId() {
	}

	/** full constructor */
	public EscrNotaDocumentoId(long idnota, long iddocumento) {
		this.idnota = idnota;
		this.iddocumento = iddocumento;
	}

	// Gets y Sets

	public long getIdnota() {
		return this.idnota;
	}

	public void setIdnota(long idnota) {
		this.idnota = idnota;
	}

	public long getIddocumento() {
		return this.iddocumento;
	}

	public void setIddocumento(long iddocumento) {
		this.iddocumento = iddocumento;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EscrNotaDocumentoId))
			return false;
		EscrNotaDocumentoId castOther = (EscrNotaDocumentoId) other;

		// Equal only when both ids match; because of the instanceof check, subclass instances can
		// also compare equal.
		return (this.getIdnota() == castOther.getIdnota())
				&& (this.getIddocumento() == castOther.getIddocumento());
	}

	@Override
	public int hashCode() {
		int result = 17;

		// The long ids are cast to int, keeping only the low 32 bits. For idnota 1 and iddocumento
		// 2 this gives 17*37+1=630, then 630*37+2=23312.
		result = 37 * result + (int) this.getIdnota();
		result = 37 * result + (int) this.getIddocumento();
		return result;
	}

}
