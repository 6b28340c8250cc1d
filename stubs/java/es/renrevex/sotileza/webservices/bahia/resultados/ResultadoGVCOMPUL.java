/*
 * Stand-in for the Bahia web-service client (see README, stubs/): the result of GVCOMPUL, one
 * person's data as WebServicesBahia reads it from the data file.
 */
package es.renrevex.sotileza.webservices.bahia.resultados;

import java.math.BigDecimal;
import java.util.Map;

public class ResultadoGVCOMPUL {

    private final BigDecimal numemp;
    private final Map<String, String> datos;

    /**
     * @param numemp Número de persona encontrada, o null.
     * @param datos Campos de la persona por su nombre (NIF1, NOMBRE1...), con ERROR1.
     */
    public ResultadoGVCOMPUL(BigDecimal numemp, Map<String, String> datos) {
        this.numemp = numemp;
        this.datos = datos;
    }

    public BigDecimal getNUMEMP1() {
        return numemp;
    }

    public String getAPELLIDO11() {
        return datos.get("APELLIDO11");
    }

    public String getAPELLIDO21() {
        return datos.get("APELLIDO21");
    }

    public String getCODCENTRO1() {
        return datos.get("CODCENTRO1");
    }

    public String getCODCONSEJ1() {
        return datos.get("CODCONSEJ1");
    }

    public String getCODCONVENIO1() {
        return datos.get("CODCONVENIO1");
    }

    public String getCODCUERPO1() {
        return datos.get("CODCUERPO1");
    }

    public String getCODESPECI1() {
        return datos.get("CODESPECI1");
    }

    public String getCODORGANI1() {
        return datos.get("CODORGANI1");
    }

    public String getCODPUESTO1() {
        return datos.get("CODPUESTO1");
    }

    public String getCODSITUAC1() {
        return datos.get("CODSITUAC1");
    }

    public String getCODTIPSIT1() {
        return datos.get("CODTIPSIT1");
    }

    public String getDESCENTRO1() {
        return datos.get("DESCENTRO1");
    }

    public String getDESCONSEJ1() {
        return datos.get("DESCONSEJ1");
    }

    public String getDESCONVENIO1() {
        return datos.get("DESCONVENIO1");
    }

    public String getDESCUERPO1() {
        return datos.get("DESCUERPO1");
    }

    public String getDESESPECI1() {
        return datos.get("DESESPECI1");
    }

    public String getDESORGANI1() {
        return datos.get("DESORGANI1");
    }

    public String getDESPUESTO1() {
        return datos.get("DESPUESTO1");
    }

    public String getDESSITUAC1() {
        return datos.get("DESSITUAC1");
    }

    public String getDESTIPSIT1() {
        return datos.get("DESTIPSIT1");
    }

    public String getERROR1() {
        return datos.get("ERROR1");
    }

    public String getFECEFECTO1() {
        return datos.get("FECEFECTO1");
    }

    public String getGRUPO1() {
        return datos.get("GRUPO1");
    }

    public String getNIF1() {
        return datos.get("NIF1");
    }

    public String getNIVEL1() {
        return datos.get("NIVEL1");
    }

    public String getNOMBRE1() {
        return datos.get("NOMBRE1");
    }

    public String getPROVINCIA1() {
        return datos.get("PROVINCIA1");
    }
}
