/*
 * Stand-in for the Bahia web-service client (see README, stubs/): the result of WSEMPEST, the person numbers of a structure.
 */
package es.renrevex.sotileza.webservices.bahia.resultados;

import java.math.BigDecimal;

public class ResultadoWSEMPEST {

    private BigDecimal[] PARRAYEXPEDIENTES;
    private String PERROR;

    public BigDecimal[] getPARRAYEXPEDIENTES() {
        return PARRAYEXPEDIENTES;
    }

    public void setPARRAYEXPEDIENTES(BigDecimal[] PARRAYEXPEDIENTES) {
        this.PARRAYEXPEDIENTES = PARRAYEXPEDIENTES;
    }

    public String getPERROR() {
        return PERROR;
    }

    public void setPERROR(String PERROR) {
        this.PERROR = PERROR;
    }
}
