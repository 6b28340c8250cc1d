/*
 * Stand-in for the Bahia web-service client, which can't be had here (see README, stubs/). It
 * answers each call from the data file that the address argument (bahia.direccion) names, a
 * properties file with these keys:
 *   persona.<empresa>.<número de persona>.<campo>   a person's fields (NIF1, NOMBRE1, GRUPO1...)
 *   estructura.<código>.<campo>                       a structure's fields (PDENOMINACION...), dates
 *                                                     as yyyy-MM-dd, and EMPLEADOS, the person
 *                                                     numbers that work there, comma-separated
 * A structure's sub-structures are those whose code starts with its code.
 */
package es.renrevex.sotileza.webservices.bahia;

import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoGVCOMPUL;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSCODEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSEMPEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSSUBEST;
import es.renrevex.sotileza.webservices.bahia.resultados.ResultadoWSVEMPES;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public class WebServicesBahia {

    private static final String SIN_ERROR = "Sin Error";

    /** Datos de una persona por NIF (nif no vacío) o por número de persona, dentro de la empresa. */
    public static ResultadoGVCOMPUL GVCOMPUL(BigDecimal numEmp, String nif, BigDecimal numPersona,
            String direccion, String servicio, String usuario) throws IOException {
        Properties datos = leer(direccion);
        String prefijoEmpresa = "persona." + numEmp + ".";
        for (String clave : datos.stringPropertyNames()) {
            if (!clave.startsWith(prefijoEmpresa) || !clave.endsWith(".NIF1")) {
                continue;
            }
            String numero = clave.substring(prefijoEmpresa.length(), clave.length() - ".NIF1".length());
            boolean encontrada = (nif != null && nif.length() > 0) ? nif.equals(datos.getProperty(clave))
                    : numPersona != null && new BigDecimal(numero).compareTo(numPersona) == 0;
            if (encontrada) {
                Map<String, String> campos = campos(datos, prefijoEmpresa + numero + ".");
                campos.put("ERROR1", SIN_ERROR);
                return new ResultadoGVCOMPUL(new BigDecimal(numero), campos);
            }
        }
        Map<String, String> error = new HashMap<String, String>();
        error.put("ERROR1", "No existe la persona");
        return new ResultadoGVCOMPUL(null, error);
    }

    /** Datos de la estructura orgánica con ese código. */
    public static ResultadoWSCODEST WSCODEST(String estructura, Date fecha, String direccion,
            String servicio, String usuario) throws IOException, ParseException {
        Properties datos = leer(direccion);
        ResultadoWSCODEST resultado = new ResultadoWSCODEST();
        Map<String, String> campos = campos(datos, "estructura." + estructura + ".");
        if (campos.isEmpty()) {
            resultado.setPRETORNO1("No existe la estructura " + estructura);
            return resultado;
        }
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
        resultado.setPDENOMINACION(campos.get("PDENOMINACION"));
        resultado.setPESTRUCADM(campos.get("PESTRUCADM"));
        resultado.setPDENOMABREVIADA(campos.get("PDENOMABREVIADA"));
        resultado.setPDENOMESTRUCADM(campos.get("PDENOMESTRUCADM"));
        if (campos.get("PEXPEDIENTERESPONSABLE") != null) {
            resultado.setPEXPEDIENTERESPONSABLE(new BigDecimal(campos.get("PEXPEDIENTERESPONSABLE")));
        }
        if (campos.get("PPUESTORESPONSABLE") != null) {
            resultado.setPPUESTORESPONSABLE(new BigDecimal(campos.get("PPUESTORESPONSABLE")));
        }
        if (campos.get("PFECHADESDE") != null) {
            resultado.setPFECHADESDE(formato.parse(campos.get("PFECHADESDE")));
        }
        if (campos.get("PFECHAHASTA") != null) {
            resultado.setPFECHAHASTA(formato.parse(campos.get("PFECHAHASTA")));
        }
        resultado.setPRETORNO1("");
        return resultado;
    }

    /** Empleados de la estructura; con todosNiveles "S", también los de sus subestructuras. */
    public static ResultadoWSEMPEST WSEMPEST(String estructura, Date fecha, String todosNiveles,
            String direccion, String servicio, String usuario) throws IOException {
        ResultadoWSEMPEST resultado = new ResultadoWSEMPEST();
        List<BigDecimal> empleados = empleados(leer(direccion), estructura, "S".equals(todosNiveles));
        if (empleados == null) {
            resultado.setPERROR("No existe la estructura " + estructura);
        } else {
            resultado.setPARRAYEXPEDIENTES(empleados.toArray(new BigDecimal[empleados.size()]));
            resultado.setPERROR("");
        }
        return resultado;
    }

    /** Códigos de las subestructuras de la estructura. */
    public static ResultadoWSSUBEST WSSUBEST(String estructura, Date fecha, String ampliarSubdirec,
            String direccion, String servicio, String usuario) throws IOException {
        Properties datos = leer(direccion);
        ResultadoWSSUBEST resultado = new ResultadoWSSUBEST();
        if (campos(datos, "estructura." + estructura + ".").isEmpty()) {
            resultado.setPRETORNO3("No existe la estructura " + estructura);
            return resultado;
        }
        List<String> subestructuras = new ArrayList<String>(subestructuras(datos, estructura));
        resultado.setPSUBESTRUCTURAS(subestructuras.toArray(new String[subestructuras.size()]));
        resultado.setPRETORNO3("");
        return resultado;
    }

    /** Empleados de la estructura visibles para el solicitante. */
    public static ResultadoWSVEMPES WSVEMPES(BigDecimal solicitante, String estructura, Date fecha,
            String todosNiveles, String direccion, String servicio, String usuario) throws IOException {
        ResultadoWSVEMPES resultado = new ResultadoWSVEMPES();
        List<BigDecimal> empleados = empleados(leer(direccion), estructura, "S".equals(todosNiveles));
        if (empleados == null) {
            resultado.setPERROR1("No existe la estructura " + estructura);
        } else {
            resultado.setPARRAYEXPEDIENTES1(empleados.toArray(new BigDecimal[empleados.size()]));
            resultado.setPERROR1("");
        }
        return resultado;
    }

    private static Properties leer(String direccion) throws IOException {
        Properties datos = new Properties();
        InputStream entrada = new FileInputStream(direccion);
        try {
            datos.load(entrada);
        } finally {
            entrada.close();
        }
        return datos;
    }

    private static Map<String, String> campos(Properties datos, String prefijo) {
        Map<String, String> campos = new HashMap<String, String>();
        for (String clave : datos.stringPropertyNames()) {
            if (clave.startsWith(prefijo) && clave.indexOf('.', prefijo.length()) < 0) {
                campos.put(clave.substring(prefijo.length()), datos.getProperty(clave));
            }
        }
        return campos;
    }

    private static TreeSet<String> subestructuras(Properties datos, String estructura) {
        TreeSet<String> codigos = new TreeSet<String>();
        for (String clave : datos.stringPropertyNames()) {
            if (clave.startsWith("estructura." + estructura)) {
                String codigo = clave.substring("estructura.".length(), clave.lastIndexOf('.'));
                if (!codigo.equals(estructura)) {
                    codigos.add(codigo);
                }
            }
        }
        return codigos;
    }

    /** Null when the structure does not exist. */
    private static List<BigDecimal> empleados(Properties datos, String estructura, boolean todosNiveles) {
        if (campos(datos, "estructura." + estructura + ".").isEmpty()) {
            return null;
        }
        List<String> codigos = new ArrayList<String>();
        codigos.add(estructura);
        if (todosNiveles) {
            codigos.addAll(subestructuras(datos, estructura));
        }
        List<BigDecimal> empleados = new ArrayList<BigDecimal>();
        for (String codigo : codigos) {
            String lista = datos.getProperty("estructura." + codigo + ".EMPLEADOS", "");
            for (String numero : lista.split(",")) {
                if (numero.trim().length() > 0) {
                    empleados.add(new BigDecimal(numero.trim()));
                }
            }
        }
        return empleados;
    }
}
