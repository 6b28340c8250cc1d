/*
 * Stand-in for the Bahia web-service client (see README, stubs/): the result of WSVEMPES, the person numbers a requester sees in a structure.
 */
package es.renrevex.sotileza.webservices.bahia.resultados;

import java.math.BigDecimal;

public class ResultadoWSVEMPES {

    private BigDecimal[] PARRAYEXPEDIENTES1;
    private String PERROR1;

    public BigDecimal[] getPARRAYEXPEDIENTES1() {
        return PARRAYEXPEDIENTES1;
    }

    public void setPARRAYEXPEDIENTES1(BigDecimal[] PARRAYEXPEDIENTES1) {
        this.PARRAYEXPEDIENTES1 = PARRAYEXPEDIENTES1;
    }

    public String getPERROR1() {
        return PERROR1;
    }

    public void setPERROR1(String PERROR1) {
        this.PERROR1 = PERROR1;
    }
}
